package androidx.compose.ui.platform;

/** Stand-in for Compose's Android locals: {@code a} LocalConfiguration, {@code b} LocalContext (set by ComposeView). */
public final class AndroidCompositionLocals_androidKt {
    /**
     * With nothing provided, the default here gives null, unlike Compose, whose LocalConfiguration
     * and LocalContext throw when nothing is provided.
     */
    public static final P.R0_2 a = new P.R0_2(() -> null);
    public static final P.R0_2 b = new P.R0_2(() -> null);

    private AndroidCompositionLocals_androidKt() {
    }
}
