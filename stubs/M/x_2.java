package M;

/**
 * Stand-in for Material 3's LocalColorScheme ({@code a}) and lightColorScheme ({@code e}) under their short
 * names. {@code e} takes the roles the app sets (primary, onPrimary, secondary, onSecondary, background,
 * onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, error); the others come from the tokens.
 */
public class x_2 extends material.ColorSchemeLocal {
    public static final P.R0_2 a = LOCAL;
    static final long BLACK = i0.J.d(0xFF000000L);
    static final long WHITE = i0.J.d(0xFFFFFFFFL);
    public static final v_2 LIGHT = e(i0.J.d(0xFF6750A4L), WHITE, i0.J.d(0xFF625B71L), WHITE, i0.J.d(0xFFFEF7FFL),
            i0.J.d(0xFF1D1B20L), i0.J.d(0xFFFEF7FFL), i0.J.d(0xFF1D1B20L), i0.J.d(0xFFE7E0ECL), i0.J.d(0xFF49454FL),
            i0.J.d(0xFFB3261EL), 0);

    /**
     * The defaults mask is ignored here, so every passed role is used even where its bit is set;
     * Material 3's lightColorScheme takes the token for each role whose bit is set.
     */
    public static v_2 e(long primary, long onPrimary, long secondary, long onSecondary, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long error,
            int defaults) {
        // SurfaceBright, surfaceDim and the five surfaceContainer roles all take surface here,
        // unlike Material 3's lightColorScheme, which gives each of them its own token.
        return new v_2(primary, onPrimary, O.a_2.d, O.a_2.e, O.a_2.a, secondary, onSecondary, O.a_2.h, O.a_2.i,
                O.a_2.j, O.a_2.k, O.a_2.l, O.a_2.m, background, onBackground, surface, onSurface, surfaceVariant,
                onSurfaceVariant, primary, O.a_2.u, O.a_2.v, error, WHITE, O.a_2.x, O.a_2.r, O.a_2.s, O.a_2.t,
                BLACK, surface, surface, surface, surface, surface, surface, surface);
    }
}
