/*
 * Builds the home destination. It reads the value of every state holder, remembers a SyncNowAction
 * submit callback and two NavigationAction callbacks, and passes the values and callbacks to
 * HomeContent.Content. The values are read again on each call, while the callbacks live in
 * composer slots and are rebuilt only when their checked inputs change. The field names do not
 * match their use: coroutineScope supplies the username string and sendResult supplies the
 * HomeUser.
 */
package app.model;

import android.content.Context;

import home.HomeContent;

public final class ModelScreenContent implements H2.g_2 {
    public final P.Y_2 consentState;
    public final P.Y_2 coroutineScope;
    public final Context authStore;
    public final W2.c_2 keyStore;
    public final E1.B_2 scope;
    public final P.Y_2 sendResult;
    public final P.Y_2 login;
    public final P.Y_2 sendLatency;
    public final P.Y_2 lastSendOk;
    public final P.Y_2 isSending;
    public final P.Y_2 intent;

    public ModelScreenContent(P.Y_2 consentState, P.Y_2 coroutineScope, Context authStore, W2.c_2 keyStore,
            E1.B_2 scope, P.Y_2 sendResult, P.Y_2 login, P.Y_2 sendLatency, P.Y_2 lastSendOk, P.Y_2 isSending,
            P.Y_2 intent) {
        this.consentState = consentState;
        this.coroutineScope = coroutineScope;
        this.authStore = authStore;
        this.keyStore = keyStore;
        this.scope = scope;
        this.sendResult = sendResult;
        this.login = login;
        this.sendLatency = sendLatency;
        this.lastSendOk = lastSendOk;
        this.isSending = isSending;
        this.intent = intent;
    }

    @Override
    public final Object d(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        t.h_2 animatedScope = (t.h_2) scopeArg;
        E1.h_2 backStackEntry = (E1.h_2) entryArg;
        P.p_2 composer = (P.p_2) composerArg;
        ((Number) changedArg).intValue();
        I2.k.f("$this$composable", animatedScope);
        I2.k.f("it", backStackEntry);
        // The casts fix what each holder must contain. consent and sending are unboxed from
        // Boolean, so a null in consentState or isSending throws NullPointerException, while
        // sendLatency and lastSendOk may hold null.
        HomeUser user = (HomeUser) sendResult.getValue();
        String loginValue = (String) login.getValue();
        P.Y_2 consentState = this.consentState;
        boolean consent = (Boolean) consentState.getValue();
        P.Y_2 coroutineScope = this.coroutineScope;
        String username = (String) coroutineScope.getValue();
        Long latency = (Long) sendLatency.getValue();
        Boolean sendOk = (Boolean) lastSendOk.getValue();
        boolean sending = (Boolean) isSending.getValue();
        composer.Q(-1814093606);
        // The two state holders go through composer.f, while authStore and keyStore go through
        // composer.h. The results are joined with the non-short-circuit |, so all four checks
        // always run.
        boolean statesChanged = composer.f(consentState) | composer.f(coroutineScope);
        Context authStore = this.authStore;
        boolean contextChanged = statesChanged | composer.h(authStore);
        W2.c_2 keyStore = this.keyStore;
        boolean anyChanged = contextChanged | composer.h(keyStore);
        Object remembered = composer.G();
        P.S_2 empty = P.l_2.a;
        // SyncNowAction is rebuilt when any of the four checked objects reports a change or the
        // slot still holds P.l_2.a. Otherwise the same instance is reused on recomposition.
        if (anyChanged || remembered == empty) {
            // SyncNowAction receives the consentState and coroutineScope holders themselves, not
            // the consent and username values read above.
            remembered = new SyncNowAction(authStore, keyStore, consentState, coroutineScope);
            composer.a0(remembered);
        }
        H2.a_2 onSubmit = (H2.a_2) remembered;
        composer.p(false);
        composer.Q(-1814092008);
        E1.B_2 scope = this.scope;
        boolean navChanged = composer.h(scope);
        Object rememberedNav = composer.G();
        // NavigationAction variant 2 and variant 3 below share the scope but sit in separate groups,
        // so each keeps its own instance.
        if (navChanged || rememberedNav == empty) {
            rememberedNav = new NavigationAction(scope, 2);
            composer.a0(rememberedNav);
        }
        H2.a_2 onNavigate = (H2.a_2) rememberedNav;
        composer.p(false);
        String intentValue = (String) intent.getValue();
        composer.Q(-1814087722);
        boolean navChangedAgain = composer.h(scope);
        Object rememberedNavAgain = composer.G();
        if (navChangedAgain || rememberedNavAgain == empty) {
            rememberedNavAgain = new NavigationAction(scope, 3);
            composer.a0(rememberedNavAgain);
        }
        H2.a_2 onNavigateAgain = (H2.a_2) rememberedNavAgain;
        composer.p(false);
        // onNavigate (variant 2) comes before intentValue, and onNavigateAgain (variant 3) comes
        // after it, in HomeContent.Content's argument order.
        HomeContent.Content(user, loginValue, consent, username, latency, sendOk, sending, onSubmit, onNavigate,
                intentValue, onNavigateAgain, composer, 0, 0);
        return u2.m_2.a;
    }
}
