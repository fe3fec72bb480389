package math;

/** Kotlin's rounding functions (kotlin.math.MathKt) under a readable name. */
public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
