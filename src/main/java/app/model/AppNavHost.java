/*
 * Registers five navigation destinations on the receiver passed to h, which is cast to E1.z_2 and
 * checked non-null under the name $this$NavHost. Each route string (login, token_pairing, home,
 * models, settings) is bound through s0.c_2.w to an X.a_2 wrapper around a screen object. Each
 * screen object is built from a subset of the nineteen values held here. All five screens get the
 * same navController, and the login and home screens share pairingCallbacks, so they work on one
 * navigation object and one scope. Registration is the only effect, and h returns u2.m_2.a.
 */
package app.model;

import android.content.Context;

public final class AppNavHost implements H2.c_2 {
    public final P.Y_2 authFlow;
    public final P.Y_2 deviceFlow;
    public final W2.c_2 pairingCallbacks;
    public final OAuthClient oauth;
    public final d.f_2 navigator;
    public final Context context;
    public final E1.B_2 navController;
    public final AccountStore store;
    public final P.Y_2 loginFlow;
    public final P.Y_2 tokenFlow;
    public final P.Y_2 modelsFlow;
    public final P.Y_2 statusFlow;
    public final P.Y_2 progressFlow;
    public final P.Y_2 resultFlow;
    public final P.Y_2 errorFlow;
    public final P.Y_2 settingsFlow;
    public final P.Y_2 logFlow;
    public final P.Y_2 versionFlow;
    public final P.Y_2 sessionFlow;

    /**
     * Parameters map by position, not by name. The parameter named navigator is stored in
     * navController, serviceLauncher in navigator, and coroutineScope in pairingCallbacks.
     * mutableState3 through mutableState13 fill loginFlow through sessionFlow in declaration
     * order, so reordering either list changes which state each screen receives.
     */
    public AppNavHost(P.Y_2 mutableState, P.Y_2 mutableState2, W2.c_2 coroutineScope, OAuthClient oAuthClient, d.f_2 serviceLauncher, Context context, E1.B_2 navigator, AccountStore accountStore, P.Y_2 mutableState3, P.Y_2 mutableState4, P.Y_2 mutableState5, P.Y_2 mutableState6, P.Y_2 mutableState7, P.Y_2 mutableState8, P.Y_2 mutableState9, P.Y_2 mutableState10, P.Y_2 mutableState11, P.Y_2 mutableState12, P.Y_2 mutableState13) {
        this.authFlow = mutableState;
        this.deviceFlow = mutableState2;
        this.pairingCallbacks = coroutineScope;
        this.oauth = oAuthClient;
        this.navigator = serviceLauncher;
        this.context = context;
        this.navController = navigator;
        this.store = accountStore;
        this.loginFlow = mutableState3;
        this.tokenFlow = mutableState4;
        this.modelsFlow = mutableState5;
        this.statusFlow = mutableState6;
        this.progressFlow = mutableState7;
        this.resultFlow = mutableState8;
        this.errorFlow = mutableState9;
        this.settingsFlow = mutableState10;
        this.logFlow = mutableState11;
        this.versionFlow = mutableState12;
        this.sessionFlow = mutableState13;
    }

    @Override
    public final Object h(Object obj) {
        E1.z_2 z_2Var = (E1.z_2) obj;
        I2.k.f("$this$NavHost", z_2Var);
        s0.c_2.w(z_2Var, "login", new X.a_2(-2136401223, true, new ComposableScreen(this.authFlow, this.deviceFlow, this.pairingCallbacks, this.oauth, this.navigator, this.context, this.navController)));
        s0.c_2.w(z_2Var, "token_pairing", new X.a_2(-1045996816, true, new TokenPairingScreen(this.navController, this.store, this.loginFlow, this.tokenFlow, this.modelsFlow, this.context)));
        // The home screen gets eight of the flows, statusFlow and progressFlow plus resultFlow
        // through sessionFlow, together with the context, scope and navController.
        s0.c_2.w(z_2Var, "home", new X.a_2(-1749859791, true, new ModelScreenContent(this.statusFlow, this.progressFlow, this.context, this.pairingCallbacks, this.navController, this.resultFlow, this.errorFlow, this.settingsFlow, this.logFlow, this.versionFlow, this.sessionFlow)));
        s0.c_2.w(z_2Var, "models", new X.a_2(1841244530, true, new ModelInfoContent(this.navController)));
        s0.c_2.w(z_2Var, "settings", new X.a_2(1137381555, true, new LogoutButtonContent(this.navController, this.context, this.store)));
        return u2.m_2.a;
    }
}
