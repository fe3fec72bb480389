package dispatch;

/** A scope holding its context, under a readable name (see {@link W2.c_2}). */
public class CoroutineScope extends W2.c_2 {
    public CoroutineScope(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
