package X;

/** Stand-in for Compose's ComposableLambda under its short name. */
public class a_2 extends lambdas.BodyLambda {
    public a_2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
