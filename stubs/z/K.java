package z;

/** Compose's row measure policy under its short name. */
public class K extends layout.LayoutPolicy {
    public K(int gravity, float spacing) {
        super(android.widget.LinearLayout.HORIZONTAL, gravity, spacing);
    }
}
