/*
 * Each call of g runs ModelScreens.ModelsScreen again with the onBack and $changed captured at
 * construction, so the same screen call can be repeated with a fresh composer.
 */
package util;

/**
 * Keeps the arguments of one screen call so it can run again with a new composer. Case 2 is the models
 * screen.
 */
public final class ActionLambda implements H2.e_2 {
    public final H2.a_2 onBack;
    public final int $changed;
    public final int id;

    public ActionLambda(H2.a_2 onBack, int $changed, int id) {
        this.onBack = onBack;
        this.$changed = $changed;
        this.id = id;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        app.ui.models.ModelScreens.ModelsScreen(onBack, (P.p_2) composer, P.d_2.U(1 | $changed));
        return u2.m_2.a;
    }
}
