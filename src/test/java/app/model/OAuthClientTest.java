package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.util.function.Function;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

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
        provider = new SignInProvider(OAuthClient.CLIENT_ID, OAuthClient.REDIRECT_URI.toString(), "u-17", "Ana Lima", "ana@example.com", null);
        Context context = RuntimeEnvironment.getApplication();
        // A browser for AppAuth to pick (without Custom Tabs); the test plays its part.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        PackageInfo browserPackage = new PackageInfo();
        browserPackage.packageName = browser.getPackageName();
        browserPackage.signatures = new Signature[] {new Signature("01")};
        shadowOf(context.getPackageManager()).installPackage(browserPackage);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, filter);
        oauth = new OAuthClient(context);
    }

    @After
    public void tearDown() {
        oauth.authService.dispose();
        provider.close();
    }

    @Test
    public void signsInWithTheCodeTheProviderIssuedAndRefreshes() throws Exception {
        AuthorizationServiceConfiguration config = (AuthorizationServiceConfiguration) await(oauth::fetchModels);
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(oauth.authorizationIntent(config).getStringExtra("authRequest"));
        HttpURLConnection browser = DefaultConnectionBuilder.INSTANCE.openConnection(request.toUri());
        assertEquals(302, browser.getResponseCode());
        AuthorizationResponse response = new AuthorizationResponse.Builder(request).fromUri(Uri.parse(browser.getHeaderField("Location"))).build();

        TokenResponse tokens = (TokenResponse) await(c -> oauth.exchangeCode(response, c));
        assertEquals(new UserInfo("u-17", "Ana Lima", "ana@example.com", null), await(c -> oauth.fetchUserInfo(tokens.accessToken, c)));

        oauth.store.saveTokens(tokens.accessToken, tokens.refreshToken);
        Object refreshed = await(oauth::refreshAccessToken);
        assertNotEquals(tokens.accessToken, refreshed);
        assertEquals(refreshed, oauth.store.getToken());
        // The code was used up by the exchange.
        assertEquals("invalid_grant", ((AuthorizationException) await(c -> oauth.exchangeCode(response, c))).error);
    }

    /** Runs a suspend call on the main dispatcher to its end; a failure is returned as its exception. */
    private static Object await(Function<y2.c_2, Object> call) throws InterruptedException {
        Object[] outcome = {null};
        Object result = call.apply(new y2.c_2() {
            @Override
            public CoroutineContext getContext() {
                return Dispatchers.getMain();
            }

            @Override
            public void resumeWith(Object value) {
                outcome[0] = value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : value;
            }
        });
        for (int i = 0; result == IntrinsicsKt.getCOROUTINE_SUSPENDED() && outcome[0] == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome[0] : result;
    }
}
