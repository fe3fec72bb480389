package M;

/** Stand-in for Material 3's MaterialTheme under its short name ({@code a}): provides the color scheme and typography to its content. */
public class M_2 {
    /**
     * Shapes are ignored in this stub, unlike Material 3's MaterialTheme, which provides them to
     * its content too; only the color scheme and typography are provided.
     */
    public static void a(v_2 colorScheme, Object shapes, A0_2 typography, Object content, P.p_2 composer, int changed) {
        composer.startProvide(x_2.a, colorScheme);
        composer.startProvide(B0_2.a, typography);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        composer.endProvide();
        composer.endProvide();
    }
}
