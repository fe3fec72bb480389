package core;

/** Kotlin's Result under a readable name: {@code exceptionOrNull} of a result value. */
public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return u2.h_2.exceptionOf(result);
    }
}
