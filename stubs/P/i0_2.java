package P;

/** Stand-in for Compose's composition-local map under its short name. */
public class i0_2 extends runtime.LocalsMap {
    public i0_2(java.util.HashMap<runtime.LocalKey, Object> values) {
        super(values);
    }
}
