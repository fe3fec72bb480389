package toolkit;

/** Kotlin's range functions (kotlin.ranges.RangesKt) under a readable name. */
public final class Ranges {
    private Ranges() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
