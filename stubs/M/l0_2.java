package M;

/**
 * Stand-in for Material 3's buttons and MaterialTheme accessors under their short names: {@code b} Button,
 * {@code e} IconButton, {@code f} TextButton, {@code g} OutlinedButton, {@code i} MaterialTheme.colorScheme,
 * {@code k} MaterialTheme.typography.
 */
public class l0_2 extends material.MaterialComponents {
    public static void b(kotlin.jvm.functions.Function0 onClick, b0.o_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, P.p_2 composer, int changed,
            int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer,
                changed, defaults);
    }

    public static void e(kotlin.jvm.functions.Function0 onClick, b0.o_2 modifier, boolean enabled, Object colors, Object content,
            P.p_2 composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    public static void f(kotlin.jvm.functions.Function0 onClick, b0.o_2 modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, P.p_2 composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, null, border, contentPadding, content, composer, changed,
                defaults);
    }

    /**
     * Unlike Material 3's OutlinedButton, which takes a content padding, this takes none and hands
     * null for both padding and elevation to the shared button.
     */
    public static void g(kotlin.jvm.functions.Function0 onClick, b0.o_2 modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, P.p_2 composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, null, border, null, content, composer, changed, defaults);
    }

    public static v_2 i(P.p_2 composer) {
        return (v_2) composer.k(x_2.a);
    }

    public static A0_2 k(P.p_2 composer) {
        return (A0_2) composer.k(B0_2.a);
    }
}
