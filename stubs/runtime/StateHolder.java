package runtime;

/**
 * Stand-in for Compose's snapshot state (the one implementation of P.Y_2, androidx.compose.runtime.MutableState
 * and state.MutableState): a write that its policy counts as a change schedules one recomposition of each
 * composition that read it.
 */
public class StateHolder implements P.Y_2 {
    private volatile Object value;
    private final StatePolicy policy;
    /** The compositions that read this state; a change recomposes them. */
    private final java.util.Set<GroupComposer> readers =
            java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>()));

    public StateHolder(Object value, StatePolicy policy) {
        this.value = value;
        this.policy = policy == null ? StatePolicy.DEFAULT : policy;
    }

    @Override
    public Object getValue() {
        GroupComposer composer = GroupComposer.composing;
        if (composer != null) {
            readers.add(composer);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
            // Invalidates readers at once; Compose notifies them only when the snapshot holding
            // the write is applied.
            for (GroupComposer reader : readers.toArray(new GroupComposer[0])) {
                reader.invalidate();
            }
        }
    }
}
