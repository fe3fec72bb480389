/*
 * Builds the settings destination content. It picks a label from one of two string resources by
 * AccountStore.isSignedIn(), then remembers two callbacks in separate composer groups. Both
 * callbacks and the label go to SettingsScreen.render, and each callback is reused across calls
 * until one of its checked inputs changes.
 */
package app.model;

import android.content.Context;

import account.SettingsScreen;

/**
 * Destination showing SettingsScreen with a sign-in-dependent label, a NavigationAction variant 5
 * callback and a logout callback.
 */
public final class LogoutButtonContent implements H2.g_2 {
    public final AccountStore keyStore;
    public final E1.B_2 scope;
    public final Context authState;

    public LogoutButtonContent(E1.B_2 scope, Context authState, AccountStore keyStore) {
        this.keyStore = keyStore;
        this.scope = scope;
        this.authState = authState;
    }

    @Override
    public final Object d(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        t.h_2 animatedScope = (t.h_2) scopeArg;
        E1.h_2 backStackEntry = (E1.h_2) entryArg;
        P.p_2 composer = (P.p_2) composerArg;
        ((Number) changedArg).intValue();
        I2.k.f("$this$composable", animatedScope);
        I2.k.f("it", backStackEntry);
        AccountStore keyStore = this.keyStore;
        int labelRes;
        // Signed in selects resource 2131558448 and signed out selects 2131558584. Each branch
        // opens its own group key, and composer.p(false) closes it after the lookup.
        if (keyStore.isSignedIn()) {
            composer.Q(-1814077893);
            labelRes = 2131558448;
        } else {
            composer.Q(-1814076223);
            labelRes = 2131558584;
        }
        String label = a.a_2.z0(labelRes, composer);
        composer.p(false);
        composer.Q(-1814073715);
        E1.B_2 scope = this.scope;
        boolean navChanged = composer.h(scope);
        Object remembered = composer.G();
        P.S_2 empty = P.l_2.a;
        if (navChanged || remembered == empty) {
            // Only scope is checked for this callback, since it is the only input NavigationAction
            // takes.
            remembered = new NavigationAction(scope, 5);
            composer.a0(remembered);
        }
        H2.a_2 onNavigate = (H2.a_2) remembered;
        composer.p(false);
        composer.Q(-1814071493);
        Context authState = this.authState;
        // LogoutAction is rebuilt whenever authState, keyStore or scope changes, because all three
        // inputs it is built from are checked.
        boolean anyChanged = composer.h(authState) | composer.h(keyStore) | composer.h(scope);
        Object rememberedLogout = composer.G();
        if (anyChanged || rememberedLogout == empty) {
            rememberedLogout = new LogoutAction(scope, authState, keyStore);
            composer.a0(rememberedLogout);
        }
        H2.a_2 onLogout = (H2.a_2) rememberedLogout;
        composer.p(false);
        SettingsScreen.render(label, onNavigate, onLogout, composer, 0);
        return u2.m_2.a;
    }
}
