package runtime;

/** Stand-in for Compose's remembered coroutine scope holder: cancels the scope when it leaves the composition. */
public class ScopeHolder implements state.RememberObserver {
    public final coroutines.TaskScope scope;

    public ScopeHolder(coroutines.TaskScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
