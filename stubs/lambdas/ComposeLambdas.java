package lambdas;

/** Stand-in for Compose's rememberComposableLambda (readable name): one lambda per place, its block renewed. */
public class ComposeLambdas {
    public static BodyLambda remember(int key, Object block, runtime.GroupComposer composer) {
        Object slot = composer.rememberedValue();
        if (slot == runtime.ComposerEmpty.VALUE) {
            slot = new X.a_2(key, true, block);
            composer.updateRememberedValue(slot);
        }
        ((BodyLambda) slot).block = block;
        return (BodyLambda) slot;
    }
}
