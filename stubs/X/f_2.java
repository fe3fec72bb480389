package X;

/** Stand-in for Compose's rememberComposableLambda under its short name. */
public class f_2 extends lambdas.ComposeLambdas {
    public static a_2 b(int key, Object block, P.p_2 composer) {
        return (a_2) remember(key, block, composer);
    }
}
