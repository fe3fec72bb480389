/*
 * Replays one of two screen calls with a new composer. A switchCase of 0 calls LoginScreen.render
 * with extra cast to H2.a_2. Any other value calls ModelScreens.PairScreen with extra cast to
 * H2.c_2. Both set bit 1 in the saved $changed.
 */
package app.model;

import app.ui.screens.LoginScreen;
import app.ui.models.ModelScreens;

public final class TextLambda implements H2.e_2 {

  @Override
  public final Object g(Object p0, Object p1) {
    P.p_2 composer = (P.p_2) p0;
    ((Number) p1).intValue();
    int changed = P.d_2.U(1 | $changed);
    // extra must have the type that matches switchCase, or the cast throws ClassCastException.
    switch (switchCase) {
      case 0:
        {
          LoginScreen.render(enabled, text, content, (H2.a_2) extra, composer, changed);
          return u2.m_2.a;
        }
      default:
        {
          ModelScreens.PairScreen(enabled, text, content, (H2.c_2) extra, composer, changed);
          return u2.m_2.a;
        }
    }
  }

  public final boolean enabled;
  public final String text;
  public final H2.a_2 content;
  public final u2.c_2 extra;
  public final int $changed;

  public TextLambda(
      boolean enabled, String text, H2.a_2 content, u2.c_2 extra, int $changed, int i) {
    this.switchCase = i;
    this.enabled = enabled;
    this.text = text;
    this.content = content;
    this.extra = extra;
    this.$changed = $changed;
  }

  public final int switchCase;
}
