package state;

/** Stand-in for Compose's mutableStateOf under its readable name. */
public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static MutableState mutableStateOf(Object value, runtime.StatePolicy policy) {
        return new MutableState(value, policy);
    }
}
