package layout;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for a Compose measure policy (Column, Row): lays the node's view out as a LinearLayout with an
 * orientation, a gravity (the alignment) and a spacing between children (the arrangement, in dp).
 */
public class LayoutPolicy {
    final int orientation;
    final int gravity;
    final float spacing;

    public LayoutPolicy(int orientation, int gravity, float spacing) {
        this.orientation = orientation;
        this.gravity = gravity;
        this.spacing = spacing;
    }

    public void applyTo(View node) {
        LinearLayout layout = (LinearLayout) node;
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        if (spacing > 0) {
            int px = Math.round(spacing * node.getResources().getDisplayMetrics().density);
            android.graphics.drawable.GradientDrawable divider = new android.graphics.drawable.GradientDrawable();
            divider.setSize(px, px);
            layout.setDividerDrawable(divider);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
