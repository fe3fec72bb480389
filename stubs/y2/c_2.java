package y2;

/** Stand-in for Kotlin's Continuation under its short name. */
public interface c_2 extends kotlin.coroutines.Continuation<Object> {
    /** Gives the continuation as this type, wrapping one that the coroutine library made. */
    static c_2 of(kotlin.coroutines.Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return new c_2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
