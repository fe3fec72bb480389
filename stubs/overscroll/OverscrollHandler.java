package overscroll;

/** Stand-in for Compose's OverscrollEffect (readable name): {@code effectModifier} draws the effect. */
public interface OverscrollHandler {
    /**
     * Only effectModifier; Compose's OverscrollEffect also applies itself to scrolls and flings.
     */
    ui.UiModifier effectModifier();
}
