/*
 * Stores the arguments of a ModelFamilyCard call. When g is invoked with a composer, it calls
 * ModelScreens.ModelFamilyCard again with them. The second argument of g is only unboxed and never
 * used.
 */
package app.model;

import java.util.List;

import app.ui.models.ModelScreens;

/**
 * Keeps the arguments of one ModelFamilyCard call so it can run again with a new composer.
 */
public final class ModelFamilyCardRestart implements H2.e_2 {

  @Override
  public final Object g(Object p0, Object p1) {
    P.p_2 composer = (P.p_2) p0;
    ((Number) p1).intValue();
    // The changed flags are always P.d_2.U(1).
    int changed = P.d_2.U(1);
    // Arguments follow the constructor order, with itemContent before onClick.
    ModelScreens.ModelFamilyCard(
        state, enabled, items, selected, label, weight, itemContent, onClick, composer, changed);
    return u2.m_2.a;
  }

  public final ModelSummary state;
  public final boolean enabled;
  public final List items;
  public final boolean selected;
  public final String label;
  public final float weight;
  public final H2.c_2 onClick;

  /**
   * $changed is accepted but not stored, so nothing about the first call's flags reaches the
   * rerun.
   */
  public ModelFamilyCardRestart(
      ModelSummary state,
      boolean enabled,
      List items,
      boolean selected,
      String label,
      float weight,
      H2.a_2 itemContent,
      H2.c_2 onClick,
      int $changed) {
    this.state = state;
    this.enabled = enabled;
    // The list is kept by reference, so changes made to it later show up in the next call.
    this.items = items;
    this.selected = selected;
    this.label = label;
    this.weight = weight;
    this.itemContent = itemContent;
    this.onClick = onClick;
  }

  /**
   * Set in the constructor like the other fields, despite being declared last.
   */
  public final H2.a_2 itemContent;
}
