/*
 * Stores the arguments of one file card call and renders it again when invoked with a composer. A
 * switchCase of 0 calls DetailsFileCard with interactionSource cast to ModelEntryState. Any other
 * value calls DescriptorFileCard with it cast to TestResult.
 */
package app.model;

import java.io.File;

import app.ui.models.ModelScreens;

public final class DialogLambda implements H2.e_2 {

  public final File file;
  public final boolean enabled;
  public final H2.a_2 onDismiss;
  public final H2.a_2 onConfirm;
  public final H2.a_2 leading;
  public final H2.a_2 trailing;
  public final boolean visible;
  public final boolean expanded;
  public final boolean tracked;
  public final Object interactionSource;

  @Override
  public final Object g(Object p0, Object p1) {
    P.p_2 composer = (P.p_2) p0;
    ((Number) p1).intValue();
    // The changed flags are built from 1 alone through P.d_2.U. The constructor's $changed does
    // not take part.
    int changed = P.d_2.U(1);
    // interactionSource must have the type that matches switchCase, or the cast throws
    // ClassCastException.
    switch (switchCase) {
      case 0:
        {
          // Arguments go in the same order the constructor takes them, which differs from the
          // order the fields are declared in.
          ModelScreens.DetailsFileCard(
              file,
              enabled,
              visible,
              expanded,
              tracked,
              (ModelEntryState) interactionSource,
              onDismiss,
              onConfirm,
              leading,
              trailing,
              composer,
              changed);
          // Both branches return u2.m_2.a as the call's result.
          return u2.m_2.a;
        }
      default:
        {
          ModelScreens.DescriptorFileCard(
              file,
              enabled,
              visible,
              expanded,
              tracked,
              (TestResult) interactionSource,
              onDismiss,
              onConfirm,
              leading,
              trailing,
              composer,
              changed);
          return u2.m_2.a;
        }
    }
  }

  public final int switchCase;

  public DialogLambda(
      File file,
      boolean enabled,
      boolean visible,
      boolean expanded,
      boolean tracked,
      Object interactionSource,
      H2.a_2 onDismiss,
      H2.a_2 onConfirm,
      H2.a_2 leading,
      H2.a_2 trailing,
      int $changed,
      int i) {
    // i becomes switchCase. The $changed argument is not kept.
    this.switchCase = i;
    this.file = file;
    this.enabled = enabled;
    this.visible = visible;
    this.expanded = expanded;
    this.tracked = tracked;
    this.interactionSource = interactionSource;
    this.onDismiss = onDismiss;
    this.onConfirm = onConfirm;
    this.leading = leading;
    this.trailing = trailing;
  }
}
