package node;

/** The view of a Compose layout node (Column, Row, Box): a LinearLayout arranged by its layout policy. */
public class LayoutNode extends android.widget.LinearLayout {
    public LayoutNode(android.content.Context context) {
        super(context);
        // Starts vertical whatever the layout; Compose's LayoutNode is no view.
        setOrientation(VERTICAL);
    }
}
