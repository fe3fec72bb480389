package A0;

/**
 * Stand-in for ComposeUiNode's constructor and setters under short names: {@code b} makes a layout node (a
 * {@link node.LayoutNode}), {@code c} sets its modifier, {@code d} its locals, {@code e} its measure policy,
 * {@code f} its key hash.
 */
public class i_2 {
    public static final n_2 b = node.LayoutNode::new;
    public static final h_2 c = (node, value) -> {
        if (value != null) {
            ((ui.UiModifier) value).applyTo(node);
        }
    };
    /**
     * Locals are dropped here; Compose stores them on the node.
     */
    public static final h_2 d = (node, value) -> {
    };
    public static final h_2 e = (node, value) -> ((layout.LayoutPolicy) value).applyTo(node);
    public static final h_2 f = (node, value) -> {
    };
}
