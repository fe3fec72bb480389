package z;

/** Stand-in for a Compose window-insets modifier factory (its kind); insets are not applied here. */
public class V_2 {
    public final int kind;

    public V_2(int kind) {
        this.kind = kind;
    }
}
