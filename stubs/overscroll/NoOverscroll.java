package overscroll;

/** Stand-in for Compose's NoOpOverscrollEffect (readable name): no effect. */
public final class NoOverscroll implements OverscrollHandler {
    public static final NoOverscroll INSTANCE = new NoOverscroll();

    private NoOverscroll() {
    }

    @Override
    public ui.UiModifier effectModifier() {
        return b0.l_2.a;
    }
}
