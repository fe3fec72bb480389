package node;

/** Stand-in for Compose's Updater.set of the composite key hash (readable name). */
public class NodeUpdaters {
    public static void setKeyHash(int keyHash, runtime.GroupComposer composer, int value, NodeSetter setter) {
        // Applies the setter on every call; Compose's Updater.set does so only on insert or when
        // the remembered value changed.
        composer.updateRememberedValue(keyHash);
        setter.set(composer.currentNode(), value);
    }
}
