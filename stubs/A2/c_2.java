package A2;

/**
 * Stand-in for Kotlin's ContinuationImpl under its short name: the resume state of a suspend
 * function, whose {@link #l} ({@code invokeSuspend}) re-enters that function.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements y2.c_2 {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object l(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
