package node;

/** Stand-in for a Compose node updater: applies a value (policy, locals, modifier, key hash) to a node's view. */
public interface NodeSetter {
    void set(android.view.View node, Object value);
}
