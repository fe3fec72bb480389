package Q2;

/** Stand-in for Kotlin's string extensions (kotlin.text.StringsKt) under a short name: {@code h0} is {@code endsWith(suffix, ignoreCase)}. */
public class l_2 {
    public static boolean h0(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
