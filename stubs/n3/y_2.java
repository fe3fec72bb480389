package n3;

/**
 * Stand-in for a merged group of library functions under a short name: {@code w} is Kotlin's
 * {@code throwOnFailure}, {@code h} {@code createFailure}, {@code b} Compose's {@code Key(nativeKeyCode)}.
 */
public class y_2 {
    /** Throws the exception of a failed result (this kit's or the library's); other values pass. */
    public static void w(Object result) {
        if (result instanceof u2.h_2) {
            throw sneaky(((u2.h_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object h(Throwable exception) {
        // Wraps the exception in u2.h_2, not Kotlin's Result.Failure, so w checks for that wrapper
        // before throwOnFailure.
        return new u2.h_2(exception);
    }

    /** A key value: the platform key code kept in the upper 32 bits. */
    public static long b(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable exception) throws T {
        throw (T) exception;
    }
}
