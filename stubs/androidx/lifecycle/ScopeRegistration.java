package androidx.lifecycle;

/**
 * Stand-in for lifecycle-runtime's registration coroutine of a LifecycleCoroutineScopeImpl: once running,
 * it makes the scope observe its lifecycle (so it is cancelled on destroy), or cancels it at once when the
 * lifecycle is already destroyed.
 */
public class ScopeRegistration extends A2.j_2 implements H2.e_2 {
    public final LifecycleCoroutineScopeImpl scope;

    public ScopeRegistration(LifecycleCoroutineScopeImpl scope, y2.c_2 completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public y2.c_2 j(Object value, y2.c_2 completion) {
        return new ScopeRegistration(scope, completion);
    }

    @Override
    public Object g(Object receiver, Object completion) {
        return ((ScopeRegistration) j(receiver, (y2.c_2) completion)).l(u2.m_2.a);
    }

    @Override
    public Object l(Object result) {
        Lifecycle lifecycle = scope.getLifecycle$lifecycle_common();
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(scope);
        } else {
            kotlinx.coroutines.JobKt.cancel(scope.getCoroutineContext(), null);
        }
        return u2.m_2.a;
    }
}
