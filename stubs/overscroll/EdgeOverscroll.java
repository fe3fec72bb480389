package overscroll;

import android.content.Context;
import android.widget.EdgeEffect;

/** Stand-in for Compose's Android edge-effect overscroll (readable name): an EdgeEffect in the configured color. */
public class EdgeOverscroll implements OverscrollHandler {
    public final EdgeEffect edgeEffect;

    public EdgeOverscroll(Context context, OverscrollConfig config) {
        edgeEffect = new EdgeEffect(context);
        edgeEffect.setColor(i0.J.argb(config.glowColor));
    }

    /** The view keeps drawing its own edge glow: overscroll stays on. */
    @Override
    public ui.UiModifier effectModifier() {
        // Only sets the view's overscroll mode; Compose's effect draws its own edge effects.
        return ui.UiModifier.of(view -> view.setOverScrollMode(android.view.View.OVER_SCROLL_ALWAYS));
    }
}
