package platform;

/** Stand-in for Compose's platform locals: the layout direction (left to right unless provided). */
public final class PlatformLocals {
    /**
     * Defaults to left to right; Compose's LocalLayoutDirection has no default and throws when not
     * provided.
     */
    public static final runtime.LocalKey LAYOUT_DIRECTION = new P.R0_2(() -> unit.Direction.Ltr);

    private PlatformLocals() {
    }
}
