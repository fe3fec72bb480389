package lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's ComposableLambda: a composable body (its {@code block}, a Kotlin function taking
 * its arguments, the composer and the changed flags) composed in a group of its key, so that different bodies
 * called at one place keep apart what they remember.
 */
public class BodyLambda implements H2.e_2, H2.f_2, H2.g_2 {
    public final int key;
    public Object block;

    public BodyLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return grouped(composer, () -> ((Function2) block).invoke(composer, changed));
    }

    @Override
    public Object e(Object p1, Object composer, Object changed) {
        return grouped(composer, () -> ((Function3) block).invoke(p1, composer, changed));
    }

    @Override
    public Object d(Object p1, Object p2, Object composer, Object changed) {
        return grouped(composer, () -> ((Function4) block).invoke(p1, p2, composer, changed));
    }

    /**
     * The body runs between startGroup and endGroup, while Compose's ComposableLambda starts a
     * restart group; the tracked flag is ignored as well.
     */
    private Object grouped(Object composer, java.util.function.Supplier<Object> body) {
        runtime.GroupComposer groups = (runtime.GroupComposer) composer;
        groups.startGroup(key);
        Object result = body.get();
        groups.endGroup(false);
        return result;
    }
}
