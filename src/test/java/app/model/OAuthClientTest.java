/*
 * Runs OAuthClient through a full sign-in against a local SignInProvider, with the test doing the
 * browser's part. It reads the configuration, follows the authorization request, exchanges the
 * returned code, reads the user info and refreshes the token.
 */
package app.model;

import static app.ui.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.net.Uri;

import app.ui.AppDriver;

import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import oidc.SignInProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OAuthClient against the sign-in provider stand-in, the test playing the browser. */
@RunWith(RobolectricTestRunner.class)
public class OAuthClientTest {
    private SignInProvider provider;
    private OAuthClient oauth;

    @Before
    public void setUp() throws Exception {
        // Registered with the app's own client id and redirect URI and with one user, whose
        // profile fetchUserInfo must return.
        provider = new SignInProvider(OAuthClient.CLIENT_ID, OAuthClient.REDIRECT_URI.toString(), "u-17", "Ana Lima", "ana@example.com", null);
        Context context = RuntimeEnvironment.getApplication();
        AppDriver.browser();
        oauth = new OAuthClient(context);
    }

    @After
    public void tearDown() {
        // The auth service is disposed of before the provider shuts down.
        oauth.authService.dispose();
        provider.close();
    }

    @Test
    public void signsInWithTheCodeTheProviderIssuedAndRefreshes() throws Exception {
        AuthorizationServiceConfiguration config = (AuthorizationServiceConfiguration) await(oauth::fetchConfiguration);
        // The request is read back from the intent's authRequest extra instead of starting an
        // activity.
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(oauth.authorizationIntent(config).getStringExtra("authRequest"));
        HttpURLConnection browser = DefaultConnectionBuilder.INSTANCE.openConnection(request.toUri());
        // 302 means the provider answered with an immediate redirect, and its Location header
        // carries the code back to the redirect URI.
        assertEquals(302, browser.getResponseCode());
        AuthorizationResponse response = new AuthorizationResponse.Builder(request).fromUri(Uri.parse(browser.getHeaderField("Location"))).build();

        TokenResponse tokens = (TokenResponse) await(c -> oauth.exchangeCode(response, c));
        assertEquals(new UserInfo("u-17", "Ana Lima", "ana@example.com", null), await(c -> oauth.fetchUserInfo(tokens.accessToken, c)));

        // The pair is stored before refreshing; afterwards the store must hold the new access
        // token.
        oauth.store.saveTokens(tokens.accessToken, tokens.refreshToken);
        Object refreshed = await(oauth::refreshAccessToken);
        assertNotEquals(tokens.accessToken, refreshed);
        assertEquals(refreshed, oauth.store.getToken());
        // The code was used up by the exchange.
        assertEquals("invalid_grant", ((AuthorizationException) await(c -> oauth.exchangeCode(response, c))).error);
    }
}
