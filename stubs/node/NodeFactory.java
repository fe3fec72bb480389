package node;

/** Stand-in for Compose's node constructor: makes the Android view of a node. */
public interface NodeFactory {
    /**
     * Takes a context and gives a view; Compose's constructor takes nothing.
     */
    android.view.View create(android.content.Context context);
}
