/*
 * Talks to one OpenID Connect provider through AppAuth for sign-in and tokens. fetchConfiguration
 * loads the provider's discovery document once and caches it on the client. refreshTokens and
 * fetchUserInfo call it first, while authorizationIntent and exchangeCode work from a
 * configuration or response the caller already has. refreshAccessToken reads the refresh token
 * from store, refreshes it through refreshTokens and writes the new pair back. The suspending
 * methods are hand-written coroutine state machines whose continuations keep the client and
 * argument across each suspension.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.InterruptibleKt;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.GrantTypeValues;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import org.json.JSONObject;

/**
 * Sign-in with the Fenvalio account over OpenID Connect (AppAuth): discovery, the authorization
 * request (code with PKCE), code exchange, token refresh and the user info endpoint.
 */
public final class OAuthClient {
    /**
     * ISSUER is what fetchConfiguration discovers from. CLIENT_ID goes into the authorization and
     * refresh requests, and REDIRECT_URI into the authorization request.
     */
    public static final Uri ISSUER = Uri.parse("https://auth.fenvalio.com");
    public static final String CLIENT_ID = "fenvalio-mobiledevice";
    public static final Uri REDIRECT_URI = Uri.parse("com.fenvalio.ai.mobiledevice:/oauth2redirect");

    /**
     * One AuthorizationService serves both the authorization intents and every token request of
     * this client.
     */
    public final AuthorizationService authService;
    public final AccountStore store;
    // Discovered on first use, then kept for this client's lifetime.
    public AuthorizationServiceConfiguration configuration;

    public OAuthClient(Context context) {
        I2.k.f("context", context);
        this.authService = new AuthorizationService(context);
        this.store = new AccountStore(context);
    }

    /** The provider's configuration from its discovery document (suspends on the first call). */
    public final Object fetchConfiguration(y2.c_2 continuation) {
        ConfigFetchContinuation cont;
        if (continuation instanceof ConfigFetchContinuation && (((ConfigFetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (ConfigFetchContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ConfigFetchContinuation(this, continuation);
        }
        Object result = cont.result;
        OAuthClient client;
        switch (cont.label) {
            case 0:
                n3.y_2.w(result);
                // A cached configuration returns without suspending, so only a call that finds it
                // null goes to the network.
                if (this.configuration != null) {
                    return this.configuration;
                }
                cont.client = this;
                cont.label = 1;
                R2.h_2 waiter = new R2.h_2(1, IntrinsicsKt.intercepted(cont));
                waiter.initCancellability();
                // The callback is given the waiter. The configuration it delivers arrives as the
                // resume value of step 1.
                AuthorizationServiceConfiguration.fetchFromIssuer(ISSUER, new OidcConfigCallback(waiter));
                result = waiter.getResult();
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                client = this;
                break;
            case 1:
                client = cont.client;
                n3.y_2.w(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Stored on the client captured at step 0, so later calls take the cached path.
        client.configuration = (AuthorizationServiceConfiguration) result;
        return result;
    }

    /** The browser intent asking the provider for an authorization code with the app's scopes. */
    public final Intent authorizationIntent(AuthorizationServiceConfiguration configuration) {
        // AppAuth's builder adds a PKCE code verifier and challenge on its own, which is why no
        // verifier is set here.
        AuthorizationRequest request = new AuthorizationRequest.Builder(configuration, CLIENT_ID, ResponseTypeValues.CODE, REDIRECT_URI)
                .setScopes(OidcScopes.SCOPES)
                .build();
        return this.authService.getAuthorizationRequestIntent(request);
    }

    /** Trades the authorization code (and its PKCE verifier) for tokens. */
    public final Object exchangeCode(AuthorizationResponse response, y2.c_2 continuation) {
        // No state machine is needed: the method suspends once on the waiter and returns its
        // result, filled in through TokenExchangeCallback.
        R2.h_2 waiter = new R2.h_2(1, IntrinsicsKt.intercepted(continuation));
        waiter.initCancellability();
        // createTokenExchangeRequest builds the token request from the code in the response and
        // the verifier of the request that produced it.
        this.authService.performTokenRequest(response.createTokenExchangeRequest(), new TokenExchangeCallback(waiter));
        return waiter.getResult();
    }

    /** New tokens for a refresh token. */
    public final Object refreshTokens(String refreshToken, y2.c_2 continuation) {
        RefreshTokensContinuation cont;
        if (continuation instanceof RefreshTokensContinuation && (((RefreshTokensContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (RefreshTokensContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new RefreshTokensContinuation(this, continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.label) {
            case 0:
                n3.y_2.w(result);
                cont.client = this;
                // The refresh token is parked in the continuation because fetchConfiguration may
                // suspend.
                cont.argument = refreshToken;
                cont.label = 1;
                result = fetchConfiguration(cont);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                n3.y_2.w(result);
                break;
            case 2:
                n3.y_2.w(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // result here is the configuration, either returned directly at step 0 or delivered by the
        // resume of step 1.
        TokenRequest request = new TokenRequest.Builder((AuthorizationServiceConfiguration) result, CLIENT_ID)
                .setGrantType(GrantTypeValues.REFRESH_TOKEN)
                .setRefreshToken((String) cont.argument)
                .build();
        // Setting label 2 before the request means the callback's resume goes to case 2, which
        // returns the token response as is.
        cont.label = 2;
        R2.h_2 waiter = new R2.h_2(1, IntrinsicsKt.intercepted(cont));
        waiter.initCancellability();
        cont.client.authService.performTokenRequest(request, new TokenRefreshCallback(waiter));
        return waiter.getResult();
    }

    /** Refreshes the stored tokens and returns the new access token. */
    public final Object refreshAccessToken(y2.c_2 continuation) {
        AccessTokenRefreshContinuation cont;
        if (continuation instanceof AccessTokenRefreshContinuation && (((AccessTokenRefreshContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (AccessTokenRefreshContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new AccessTokenRefreshContinuation(this, continuation);
        }
        Object result = cont.result;
        switch (cont.label) {
            case 0:
                n3.y_2.w(result);
                String refreshToken = this.store.getRefreshToken();
                // Without a stored refresh token nothing is sent, and the caller gets
                // IllegalStateException right away.
                if (refreshToken == null) {
                    throw new IllegalStateException("not signed in");
                }
                cont.client = this;
                cont.label = 1;
                result = refreshTokens(refreshToken, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                n3.y_2.w(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        TokenResponse tokens = (TokenResponse) result;
        // Both values are saved as the response carries them. TokenResponse's refreshToken can be
        // null, and that null is passed on unchanged.
        cont.client.store.saveTokens(tokens.accessToken, tokens.refreshToken);
        return tokens.accessToken;
    }

    /** The signed-in user from the provider's user info endpoint, read off the main thread. */
    public final Object fetchUserInfo(String accessToken, y2.c_2 continuation) {
        FetchUserInfoContinuation cont;
        if (continuation instanceof FetchUserInfoContinuation && (((FetchUserInfoContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (FetchUserInfoContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new FetchUserInfoContinuation(this, continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.label) {
            case 0:
                n3.y_2.w(result);
                cont.client = this;
                cont.argument = accessToken;
                cont.label = 1;
                result = fetchConfiguration(cont);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                n3.y_2.w(result);
                break;
            case 2:
                n3.y_2.w(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The user info address comes from the discovery document, not from a fixed constant.
        Uri endpoint = ((AuthorizationServiceConfiguration) result).discoveryDoc.getUserinfoEndpoint();
        String token = (String) cont.argument;
        cont.label = 2;
        // runInterruptible runs the blocking read on the IO dispatcher and interrupts it if the
        // coroutine is cancelled. Label 2 routes its resume to case 2.
        return InterruptibleKt.runInterruptible(Dispatchers.getIO(), (H2.a_2) () -> readUserInfo(endpoint, token), cont);
    }

    static UserInfo readUserInfo(Uri endpoint, String accessToken) {
        try {
            HttpURLConnection connection = DefaultConnectionBuilder.INSTANCE.openConnection(endpoint);
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            try {
                int code = connection.getResponseCode();
                // Any status other than 200, other 2xx codes included, becomes an IOException.
                if (code != 200) {
                    throw new java.io.IOException("user info: HTTP " + code);
                }
                JSONObject json = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
                // sub is required, so a body without it throws JSONException. name, email and
                // picture are null when missing.
                return new UserInfo(json.getString("sub"), json.optString("name", null), json.optString("email", null), json.optString("picture", null));
            } finally {
                // disconnect runs in finally, on success and on every failure alike.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Every exception, checked ones such as IOException and JSONException included, leaves
            // with its type unchanged, so callers of fetchUserInfo see it as thrown.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable is
        // thrown. The declared RuntimeException return type lets the caller put throw in front of
        // the call.
        throw (T) thrown;
    }
}
