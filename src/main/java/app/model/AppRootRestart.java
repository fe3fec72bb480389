/*
 * A restart callback for the root composition that calls AppRoot.render again with the store, the
 * OAuth client and the start destination captured at construction.
 */
package app.model;

import pairing.AppRoot;

/**
 * Renders the app's root composition again with a fixed last argument of P.d_2.U(1); the flags argument must be an
 * Integer.
 */
public final class AppRootRestart implements H2.e_2 {
    public final AccountStore store;
    public final OAuthClient oauth;
    public final String startDestination;

    public AppRootRestart(AccountStore accountStore, OAuthClient oAuthClient, String str, int i) {
        this.store = accountStore;
        this.oauth = oAuthClient;
        this.startDestination = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        ((Integer) obj2).getClass();
        AppRoot.render(this.store, this.oauth, this.startDestination, composer, P.d_2.U(1));
        return u2.m_2.a;
    }
}
