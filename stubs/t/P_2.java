package t;

/** Stand-in for a generated hashCode helper under its short name: folds a boolean into a running hash. */
public class P_2 {
    public static int a(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
