package A0;

/** Compose's node updater under its short name. */
public interface h_2 extends node.NodeSetter {
}
