package u2;

/**
 * Stand-in for Kotlin's Result.Failure under its short name: the failed outcome that
 * {@code n3.y_2.h} makes; {@code R2.h_2.u} turns it into the library's own on the way out.
 */
public final class h_2 implements java.io.Serializable {
    public final Throwable exception;

    public h_2(Throwable exception) {
        this.exception = exception;
    }

    /** The exception of a failed result of either kind, else null. */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof h_2) {
            return ((h_2) result).exception;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
