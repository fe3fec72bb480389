package runtime;

/** Stand-in for Compose's SnapshotMutationPolicy: when a written value counts as a change. */
public class StatePolicy {
    public static final StatePolicy DEFAULT = new P.S_2();

    /** Structural equality: equal values are no change. */
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
