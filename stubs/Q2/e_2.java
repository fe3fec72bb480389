package Q2;

/** Stand-in for Kotlin's string extensions (kotlin.text.StringsKt) under a short name: {@code y0} is {@code isBlank}. */
public class e_2 {
    public static boolean y0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
