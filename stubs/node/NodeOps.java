package node;

/** ComposeUiNode's constructor and setters under readable names. */
public class NodeOps extends A0.i_2 {
    public static final NodeFactory CONSTRUCTOR = b;
    public static final NodeSetter SET_MODIFIER = c;
    public static final NodeSetter SET_LOCALS = d;
    public static final NodeSetter SET_POLICY = e;
    public static final NodeSetter SET_KEY = f;
}
