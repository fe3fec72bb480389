/*
 * Bridges AppAuth's discovery callback to R2.h_2. A non-null configuration is passed to
 * continuation.u unchanged. Otherwise u receives n3.y_2.h of the exception, or of a new
 * IllegalStateException when the exception is null too.
 */
package app.model;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;

public final class OidcConfigCallback implements AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
    public final R2.h_2 continuation;

    public OidcConfigCallback(R2.h_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFetchConfigurationCompleted(AuthorizationServiceConfiguration configuration, AuthorizationException exception) {
        R2.h_2 cont = this.continuation;
        if (configuration != null) {
            cont.u(configuration);
        } else {
            // Resume with a failure result
            cont.u(n3.y_2.h(exception == null ? new IllegalStateException("OIDC discovery failed") : exception));
        }
    }
}
