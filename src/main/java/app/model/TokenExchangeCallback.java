/*
 * Bridges AppAuth's token request callback to R2.h_2. A non-null TokenResponse is passed to
 * continuation.u. Otherwise u gets n3.y_2.h of the exception, or of a new IllegalStateException
 * when both arguments are null.
 */
package app.model;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

public final class TokenExchangeCallback implements AuthorizationService.TokenResponseCallback {
    public final R2.h_2 continuation;

    public TokenExchangeCallback(R2.h_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onTokenRequestCompleted(TokenResponse response, AuthorizationException exception) {
        R2.h_2 cont = this.continuation;
        if (response != null) {
            cont.u(response);
        } else {
            // Resume with a failure result
            cont.u(n3.y_2.h(exception == null ? new IllegalStateException("token exchange failed") : exception));
        }
    }
}
