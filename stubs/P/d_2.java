package P;

/** Stand-in for Compose runtime functions under their short names. */
public class d_2 extends runtime.Composables {
    /** mutableStateOf. */
    public static runtime.StateHolder J(Object value, S_2 policy) {
        return stateOf(value, policy);
    }

    /** Updater.set. */
    public static void Q(A0.h_2 setter, p_2 composer, Object value) {
        setNodeValue(setter, composer, value);
    }

    /** updateChangedFlags. */
    public static int U(int flags) {
        return flags;
    }
}
