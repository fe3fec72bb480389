package app.model;

import pairing.PairingFlow;

/**
 * Renders the pairing flow with a fixed last argument of P.d_2.U(1); the flags argument must be an
 * Integer.
 */
public final class TokenPairingAction implements H2.e_2 {
    public final AccountStore store;
    public final OAuthClient oauth;
    public final String token;

    public TokenPairingAction(AccountStore accountStore, OAuthClient oAuthClient, String str, int i) {
        this.store = accountStore;
        this.oauth = oAuthClient;
        this.token = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        P.p_2 options = (P.p_2) obj;
        ((Integer) obj2).getClass();
        PairingFlow.render(this.store, this.oauth, this.token, options, P.d_2.U(1));
        return u2.m_2.a;
    }
}
