package R2;

/**
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl under its short name; it is the
 * library's own: {@code u} is {@code resumeWith} (taking this kit's failures too), {@code V} resume.
 * Make it with the intercepted continuation, call {@code initCancellability()}, return {@code getResult()}.
 */
public class h_2 extends kotlinx.coroutines.CancellableContinuationImpl<Object> implements m_2 {
    public h_2(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void u(Object result) {
        if (result instanceof u2.h_2) {
            result = kotlin.ResultKt.createFailure(((u2.h_2) result).exception);
        }
        resumeWith(result);
    }

    @Override
    public void V(Object value) {
        resumeWith(value);
    }
}
