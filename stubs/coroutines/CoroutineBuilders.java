package coroutines;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines' builders under readable names; they hand on to the library's. */
public class CoroutineBuilders extends R2.x_2 {
    public static CompletableJob supervisorJob() {
        return new CompletableJob(null);
    }

    public static dispatch.CoroutineScope coroutineScope(kotlin.coroutines.CoroutineContext context) {
        return new dispatch.CoroutineScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** {@code launch}; bit 1 of {@code defaults} leaves the context out, bit 2 the start mode. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
