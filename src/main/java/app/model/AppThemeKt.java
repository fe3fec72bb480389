/*
 * Builds a light and a dark color scheme once, when the class loads, from long constants converted
 * by i0.J.d plus shared values from i0.u_2 and O.a_2. AppTheme is a composable that reads the
 * current Configuration from the composition and hands the matching scheme and the content to
 * M.M_2.a. When the composer lets the call skip, AppTheme does no work. In either case it
 * registers a lambda that reruns it with a new composer.
 */
package app.model;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The app's light and dark color schemes and the theme composable that picks one of them.
 */
public abstract class AppThemeKt {

  public static final M.v_2 lightScheme;

  public static final M.v_2 darkScheme;

  static {
    long orange = i0.J.d(4293813025L);
    // The results of this conversion and of the one two lines below are dropped.
    i0.J.d(4291908366L);
    long lightOrange = i0.J.d(4294214986L);
    i0.J.d(4294351462L);
    long charcoal = i0.J.d(4280230438L);
    long slate = i0.J.d(4285231480L);
    long offWhite = i0.J.d(4294441210L);
    long white = i0.J.d(4294967295L);
    long lightGray = i0.J.d(4294243831L);
    // lightGrayAlt repeats lightGray's value, and charcoalAlt and charcoalDark repeat charcoal's.
    // They are separate locals feeding separate slots.
    long lightGrayAlt = i0.J.d(4294243831L);
    long gray = i0.J.d(4288324009L);
    long nearBlack = i0.J.d(4279572250L);
    long charcoalAlt = i0.J.d(4280230438L);
    long darkGray = i0.J.d(4280691247L);
    long baseColor = i0.u_2.c;
    // The light scheme comes from M.x_2.e with twelve arguments. The dark one calls the M.v_2
    // constructor directly with thirty-six arguments, most of them from O.a_2.
    lightScheme =
        M.x_2.e(
            orange,
            baseColor,
            slate,
            baseColor,
            offWhite,
            charcoal,
            white,
            charcoal,
            lightGray,
            slate,
            i0.J.d(4292030255L),
            -4710500);
    long charcoalDark = i0.J.d(4280230438L);
    long lightRed = i0.J.d(4293874512L);
    darkScheme =
        new M.v_2(
            lightOrange,
            charcoalDark,
            O.a_2.m,
            O.a_2.g,
            O.a_2.c,
            gray,
            baseColor,
            O.a_2.o,
            O.a_2.h,
            O.a_2.w,
            O.a_2.i,
            O.a_2.x,
            O.a_2.j,
            nearBlack,
            lightGrayAlt,
            charcoalAlt,
            lightGrayAlt,
            darkGray,
            gray,
            lightOrange,
            O.a_2.d,
            O.a_2.b,
            lightRed,
            O.a_2.e,
            O.a_2.a,
            O.a_2.f,
            O.a_2.k,
            O.a_2.l,
            O.a_2.n,
            O.a_2.p,
            O.a_2.v,
            O.a_2.q,
            O.a_2.r,
            O.a_2.s,
            O.a_2.t,
            O.a_2.u);
  }

  /**
   * Applies the dark scheme when the configuration's night mode is on, the light one otherwise.
   *
   * @param content composable body.
   */
  public static final void AppTheme(X.a_2 content, P.p_2 composer, int $changed) {
    composer.S(292212693);
    // The body is skipped only when ($changed & 3) equals 2 and composer.x() returns true. In that
    // case composer.L() runs instead.
    if (($changed & 3) != 2 || !composer.x()) {
      // Only the night bits of uiMode are compared, so both an undefined night mode and
      // UI_MODE_NIGHT_NO give the light scheme.
      final boolean darkTheme =
          ((((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode
                  & Configuration.UI_MODE_NIGHT_MASK)
              == Configuration.UI_MODE_NIGHT_YES);
      M.M_2.a(
          darkTheme ? darkScheme : lightScheme,
          null,
          (M.A0_2) composer.k(M.B0_2.a),
          content,
          composer,
          3072);
    } else {
      composer.L();
    }
    // The restart lambda reruns AppTheme with the same content and with $changed | 1 passed
    // through P.d_2.U. For example, 0 becomes 1 before conversion.
    final P.n0_2 endRestartGroup = composer.r();
    if (endRestartGroup != null) {
      endRestartGroup.d =
          (Object nextComposer, Object ignored) -> {
            AppTheme(content, (P.p_2) nextComposer, P.d_2.U($changed | 1));
            return u2.m_2.a;
          };
    }
  }
}
