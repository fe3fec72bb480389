package state;

/** Stand-in for Compose's structuralEqualityPolicy() under its readable name. */
public final class StructuralEqualityPolicy {
    public static final runtime.StatePolicy INSTANCE = P.S_2.i;

    private StructuralEqualityPolicy() {
    }
}
