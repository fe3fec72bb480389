package support;

/** Kotlin's {@code createFailure} under a readable name (see {@link n3.y_2#h}). */
public class SyncCoordinator extends n3.y_2 {
    public static Object createFailure(Throwable exception) {
        return h(exception);
    }
}
