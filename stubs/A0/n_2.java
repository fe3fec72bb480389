package A0;

/** Compose's node constructor under its short name. */
public interface n_2 extends node.NodeFactory {
}
