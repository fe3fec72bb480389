package A2;

/**
 * Stand-in for Kotlin's SuspendLambda under its short name: {@link #j} is {@code create},
 * {@link #l} {@code invokeSuspend}; the body runs as a real coroutine.
 */
public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements y2.c_2 {
    public j_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract y2.c_2 j(Object value, y2.c_2 completion);

    public abstract Object l(Object result);

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) j(R2.v_2.of(value), y2.c_2.of((kotlin.coroutines.Continuation<Object>) completion));
    }

    /** Called by the coroutine library: its receiver and continuation reach {@code g} as this kit's types. */
    public Object invoke(Object receiver, Object completion) {
        return ((H2.e_2) this).g(R2.v_2.of(receiver), y2.c_2.of((kotlin.coroutines.Continuation<Object>) completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
