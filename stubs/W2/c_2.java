package W2;

/** Stand-in for kotlinx.coroutines' ContextScope (a scope holding its context) under its short name. */
public class c_2 implements R2.v_2 {
    public final kotlin.coroutines.CoroutineContext context;

    public c_2(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
