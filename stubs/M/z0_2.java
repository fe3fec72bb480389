package M;

/** Stand-in for Material 3's Text under its short name ({@code b}). */
public class z0_2 extends material.TextComponents {
    public static void b(String text, b0.o_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            J0.J style, P.p_2 composer, int changed, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, defaults);
    }
}
