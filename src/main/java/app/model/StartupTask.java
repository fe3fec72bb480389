/*
 * Coroutine body with one suspension point: l yields once, then writes into ref.element, which is
 * its only effect. g starts a fresh copy made by j with the same ref, so the write lands in the
 * ref the caller holds.
 */
package app.model;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Startup work in the activity's lifecycle scope: it yields once, so that onCreate finishes and the
 * content is set, then puts its result in the ref shared with the splash keep condition
 * (lambdas.SplashKeepCondition), which lets the splash screen go.
 */
public final class StartupTask extends A2.j_2 implements H2.e_2 {
    public final ObjectRef ref;
    /**
     * 0 before the yield, 1 when resumed after it; other values throw.
     */
    public int label;

    public StartupTask(ObjectRef ref, y2.c_2 continuation) {
        super(2, continuation);
        this.ref = ref;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((StartupTask) j(scope, (y2.c_2) continuation)).l(u2.m_2.a);
    }

    @Override
    public final y2.c_2 j(Object scope, y2.c_2 continuation) {
        return new StartupTask(this.ref, continuation);
    }

    @Override
    public final Object l(Object result) {
        switch (this.label) {
            case 0:
                n3.y_2.w(result);
                this.label = 1;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // If yield does not suspend, l falls straight through to the write in the same
                // call.
                if (YieldKt.yield(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                n3.y_2.w(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Written once, after the yield, whichever case led here.
        this.ref.element = u2.m_2.a;
        return u2.m_2.a;
    }
}
