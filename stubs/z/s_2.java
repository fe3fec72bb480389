package z;

/** Compose's column measure policy under its short name. */
public class s_2 extends layout.LayoutPolicy {
    public s_2(int gravity, float spacing) {
        super(android.widget.LinearLayout.VERTICAL, gravity, spacing);
    }
}
