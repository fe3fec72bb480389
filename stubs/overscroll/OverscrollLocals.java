package overscroll;

/** Stand-in for Compose's LocalOverscrollConfiguration (readable name); Android's default configuration unless provided. */
public class OverscrollLocals {
    public static final P.R0_2 CONFIG = new P.R0_2(() -> new OverscrollConfig(i0.J.d(0xFF666666L)));
}
