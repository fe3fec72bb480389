package R2;

/** Stand-in for kotlinx.coroutines' CoroutineScope under its short name. */
public interface v_2 extends kotlinx.coroutines.CoroutineScope {
    /** Gives a receiver that the coroutine library made as this type; other values pass as they are. */
    static Object of(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof v_2)) {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
            return (v_2) scope::getCoroutineContext;
        }
        return value;
    }
}
