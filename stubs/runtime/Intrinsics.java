package runtime;

/** Kotlin's Intrinsics under a readable name: the same checks as {@link I2.k}. */
public class Intrinsics extends I2.k {
    public static void checkNotNullParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        e(expression, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }
}
