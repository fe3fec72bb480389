/*
 * Supplies a destination body that uses its entry and scope arguments only in the I2.k.f calls.
 * The navigator is the only input it keeps: one NavigationAction callback is built from it and
 * passed to ModelScreens.ModelsScreen.
 */
package app.model;

import app.ui.models.ModelScreens;

/**
 * Models destination. It shows ModelsScreen with a NavigationAction variant 4 callback.
 */
public final class ModelInfoContent implements H2.g_2 {
    public final E1.B_2 scope;

    public ModelInfoContent(E1.B_2 scope) {
        this.scope = scope;
    }

    @Override
    public final Object d(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        t.h_2 animatedScope = (t.h_2) scopeArg;
        E1.h_2 backStackEntry = (E1.h_2) entryArg;
        P.p_2 composer = (P.p_2) composerArg;
        ((Number) changedArg).intValue();
        I2.k.f("$this$composable", animatedScope);
        I2.k.f("it", backStackEntry);
        composer.Q(-1814083347);
        E1.B_2 scope = this.scope;
        boolean navChanged = composer.h(scope);
        Object remembered = composer.G();
        // The callback is kept in the composer slot and replaced only when scope changes or the
        // slot holds P.l_2.a, so recompositions with the same navigator reuse it.
        if (navChanged || remembered == P.l_2.a) {
            remembered = new NavigationAction(scope, 4);
            composer.a0(remembered);
        }
        H2.a_2 onNavigate = (H2.a_2) remembered;
        composer.p(false);
        ModelScreens.ModelsScreen(onNavigate, composer, 0);
        return u2.m_2.a;
    }
}
