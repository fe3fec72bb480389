/*
 * Holds the arguments of a ModelFileCard call. g reruns ModelScreens.ModelFileCard with them and
 * the given composer, ignoring the value of its second argument.
 */
package app.model;

import app.ui.models.ModelScreens;

/**
 * Keeps the arguments of one ModelFileCard call so it can run again with a new composer.
 */
public final class ModelFileCardRestart implements H2.e_2 {

  @Override
  public final Object g(Object p0, Object p1) {
    P.p_2 composer = (P.p_2) p0;
    ((Number) p1).intValue();
    // The changed flags are always P.d_2.U(1).
    int changed = P.d_2.U(1);
    ModelScreens.ModelFileCard(scope, enabled, label, weight, content, composer, changed);
    return u2.m_2.a;
  }

  public final KnownGoodModel scope;
  public final boolean enabled;
  public final String label;
  public final float weight;
  public final H2.a_2 content;

  /**
   * $changed is taken but dropped, so every rerun uses the flags computed in g rather than those
   * of the first call.
   */
  public ModelFileCardRestart(
      KnownGoodModel scope,
      boolean enabled,
      String label,
      float weight,
      H2.a_2 content,
      int $changed) {
    this.scope = scope;
    this.enabled = enabled;
    this.label = label;
    this.weight = weight;
    this.content = content;
  }
}
