package overscroll;

/** Stand-in for Compose's overscroll clip modifiers (readable name): the scrolling axis clips its children. */
public class OverscrollClips {
    public static final ui.UiModifier VERTICAL = clip();
    public static final ui.UiModifier HORIZONTAL = clip();

    static ui.UiModifier clip() {
        // Clips every side, on both axes alike; Compose clips only the scrolling axis.
        return ui.UiModifier.of(view -> {
            if (view instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view).setClipChildren(true);
            }
        });
    }
}
