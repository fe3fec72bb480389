package coroutines;

/** A scope holding its context, under another readable name (see {@link W2.c_2}). */
public class TaskScope extends W2.c_2 {
    public TaskScope(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
