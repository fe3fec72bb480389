package P;

/** Stand-in for Compose's SnapshotMutationPolicy under its short name; {@code i} is structural equality. */
public class S_2 extends runtime.StatePolicy {
    public static final S_2 i = new S_2();
}
