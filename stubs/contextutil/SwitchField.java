package contextutil;

/** Kotlin's {@code CoroutineContext.plus} under a readable name. */
public final class SwitchField {
    private SwitchField() {
    }

    public static contexts.CoroutineContext plus(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return new contexts.CoroutineContext(first.plus(second));
    }
}
