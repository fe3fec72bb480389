/*
 * Connects AppAuth's token-refresh callback to a waiting continuation. A non-null token response
 * resumes the continuation with that response. Otherwise it resumes with a failure built from the
 * AuthorizationException, or from an IllegalStateException when neither argument is supplied.
 */
package app.model;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

public final class TokenRefreshCallback implements AuthorizationService.TokenResponseCallback {
    public final R2.h_2 continuation;

    public TokenRefreshCallback(R2.h_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onTokenRequestCompleted(TokenResponse tokenResponse, AuthorizationException authorizationException) {
        Throwable th;
        // The response is checked first, so if both arguments are non-null, the exception is
        // ignored.
        if (tokenResponse != null) {
            this.continuation.u(tokenResponse);
            return;
        }
        if (authorizationException != null) {
            th = authorizationException;
        } else {
            th = new IllegalStateException("token refresh failed");
        }
        this.continuation.u(n3.y_2.h(th));
    }
}
