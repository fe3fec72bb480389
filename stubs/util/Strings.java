package util;

/** Kotlin's string functions under a readable name (see {@link Q2.e_2}). */
public class Strings extends Q2.e_2 {
    public static boolean isBlank(CharSequence text) {
        return y0(text);
    }
}
