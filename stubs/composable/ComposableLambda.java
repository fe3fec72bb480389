package composable;

/** Compose's ComposableLambda under the name the activity uses. */
public class ComposableLambda extends lambdas.BodyLambda {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
