/*
 * Replays one ModelScreens.FileCard call. g takes a composer and an int it only casts, sets bit 1
 * in the saved $changed, and passes every stored field back in constructor order. The same
 * instance can be invoked any number of times.
 */
package app.model;

import java.io.File;

import app.ui.models.ModelScreens;

/**
 * Keeps the arguments of one FileCard call so it can run again with a new composer.
 */
public final class FileLambda implements H2.e_2 {

  @Override
  public final Object g(Object p0, Object p1) {
    P.p_2 composer = (P.p_2) p0;
    ((Number) p1).intValue();
    // For example, a saved $changed of 6 becomes 7, and a saved 7 stays 7, before P.d_2.U converts
    // it.
    int changed = P.d_2.U(1 | $changed);
    ModelScreens.FileCard(
        file,
        enabled,
        visible,
        expanded,
        tracked,
        leading,
        trailing,
        action,
        supporting,
        theme,
        composer,
        changed);
    return u2.m_2.a;
  }

  public final File file;
  public final boolean enabled;
  public final boolean visible;
  public final boolean expanded;
  public final boolean tracked;
  public final H2.a_2 leading;
  public final H2.a_2 trailing;
  public final H2.a_2 action;
  public final H2.a_2 supporting;
  public final X.a_2 theme;
  public final int $changed;

  /**
   * Each argument is stored unchanged. If FileCard's parameters change, g's argument list must
   * change in the same order.
   */
  public FileLambda(
      File file,
      boolean enabled,
      boolean visible,
      boolean expanded,
      boolean tracked,
      H2.a_2 leading,
      H2.a_2 trailing,
      H2.a_2 action,
      H2.a_2 supporting,
      X.a_2 theme,
      int $changed) {
    this.file = file;
    this.enabled = enabled;
    this.visible = visible;
    this.expanded = expanded;
    this.tracked = tracked;
    this.leading = leading;
    this.trailing = trailing;
    this.action = action;
    this.supporting = supporting;
    this.theme = theme;
    this.$changed = $changed;
  }
}
