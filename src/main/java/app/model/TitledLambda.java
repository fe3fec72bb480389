package app.model;

import account.SettingsScreen;

/**
 * Keeps the arguments of one SettingsScreen call so the call can run again with a new composer.
 */
public final class TitledLambda implements H2.e_2 {

  @Override
  public final Object g(Object p0, Object p1) {
    P.p_2 composer = (P.p_2) p0;
    ((Number) p1).intValue();
    // Bit 0 of the captured $changed is set before it goes through P.d_2.U.
    int changed = P.d_2.U(1 | $changed);
    SettingsScreen.render(title, content, footer, composer, changed);
    return u2.m_2.a;
  }

  public final String title;
  public final H2.a_2 content;
  public final H2.a_2 footer;
  public final int $changed;

  public TitledLambda(String title, H2.a_2 content, H2.a_2 footer, int $changed) {
    this.title = title;
    this.content = content;
    this.footer = footer;
    this.$changed = $changed;
  }
}
