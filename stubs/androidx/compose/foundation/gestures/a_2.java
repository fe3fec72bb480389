package androidx.compose.foundation.gestures;

/** Stand-in for Compose's Modifier.scrollable (with overscroll) under a short name ({@code b}): marks the view as a scroll container while enabled. */
public class a_2 {
    /**
     * Only enabled is used here, to mark the view as a scroll container; state, orientation,
     * overscroll, reverseDirection, flingBehavior and interactionSource are ignored, unlike
     * Compose's scrollable, which scrolls the state with them.
     */
    public static ui.UiModifier b(ui.UiModifier modifier, gestures.ScrollTarget state, gestures.ScrollAxis orientation,
            overscroll.OverscrollHandler overscroll, boolean enabled, boolean reverseDirection,
            gestures.FlingHandler flingBehavior, interaction.InteractionStream interactionSource) {
        return modifier.then(ui.UiModifier.of(view -> view.setScrollContainer(enabled)));
    }
}
