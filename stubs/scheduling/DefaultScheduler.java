package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A kotlinx.coroutines dispatcher under a readable name: hands every task on to the library's dispatcher it wraps. */
public class DefaultScheduler extends CoroutineDispatcher {
    public final CoroutineDispatcher target;

    public DefaultScheduler(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }
}
