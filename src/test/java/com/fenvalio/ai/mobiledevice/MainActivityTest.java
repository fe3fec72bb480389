package com.fenvalio.ai.mobiledevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.AccountStore;
import app.model.OAuthClient;
import app.model.UserInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Supplier;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import oidc.SignInProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import syncapi.PairingApi;

/** Launch, sign-in and settings (jobs 1, 6, 11) from MainActivity; the test plays the browser and the system. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SignInProvider provider;
    private PairingApi api;
    private MainActivity activity;
    private ServiceController<SyncForegroundService> sync;

    @Before
    public void setUp() throws Exception {
        provider = new SignInProvider(OAuthClient.CLIENT_ID, OAuthClient.REDIRECT_URI.toString(), "u-17", "Ana Lima", "ana@example.com", null);
        // The API takes an account token that the provider knows (its userinfo answers it).
        api = new PairingApi(token -> {
            try {
                HttpURLConnection userinfo = (HttpURLConnection) new URL(SignInProvider.ISSUER + "/userinfo").openConnection();
                userinfo.setRequestProperty("Authorization", "Bearer " + token);
                return userinfo.getResponseCode() == 200;
            } catch (java.io.IOException e) {
                return false;
            }
        });
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        PackageInfo browserPackage = new PackageInfo();
        browserPackage.packageName = browser.getPackageName();
        browserPackage.signatures = new Signature[] {new Signature("01")};
        shadowOf(app.getPackageManager()).installPackage(browserPackage);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    @After
    public void tearDown() {
        provider.close();
        api.close();
    }

    @Test
    public void firstLaunchShowsLoginAndSignsInAfterACancelledTry() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        playSystem();
        assertNotNull(sync);
        tap("Entrar");
        ShadowActivity.IntentForResult browser = await(this::browser);
        shadowOf(activity).receiveResult(browser.intent, Activity.RESULT_CANCELED, null);
        await(() -> find("Login cancelado"));

        tap("Entrar");
        browser = await(this::browser);
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(browser.intent.getStringExtra("authRequest"));
        HttpURLConnection page = DefaultConnectionBuilder.INSTANCE.openConnection(request.toUri());
        AuthorizationResponse response = new AuthorizationResponse.Builder(request).fromUri(Uri.parse(page.getHeaderField("Location"))).build();
        shadowOf(activity).receiveResult(browser.intent, Activity.RESULT_OK, response.toIntent());
        await(() -> {
            playSystem();
            return find("Ana Lima");
        });
        assertNull(find("Login cancelado"));
        assertTrue(new AccountStore(app).isSignedIn());
    }

    @Test
    public void relaunchedSignedInStartsHomeAndLogsOutFromSettings() throws Exception {
        AccountStore store = new AccountStore(app);
        store.saveTokens("at-1", "rt-1");
        store.saveProfile(new UserInfo("u-17", "Ana Lima", "ana@example.com", null));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(find("Ana Lima"));
        tap("Configurações");
        tap("Sair da conta");
        assertNotNull(find("Entrar"));
        assertNull(store.getToken());
        assertNull(store.prefs.getString("display_name", null));
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!"com.fenvalio.ai.mobiledevice.action.LOGOUT".equals(started.getAction()));
        assertEquals(SyncForegroundService.class.getName(), started.getComponent().getClassName());
        assertEquals(ModelRuntimeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** The system's part: the sync service the app starts is created once and handed each start request. */
    private void playSystem() {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(SyncForegroundService.class.getName())) {
                sync = sync == null ? Robolectric.buildService(SyncForegroundService.class, started).create() : sync.withIntent(started);
                sync.startCommand(0, 1);
            }
        }
    }

    /** The sign-in page that the app opened for a result (the launch's consent request is skipped). */
    private ShadowActivity.IntentForResult browser() {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        return started != null && started.requestCode >= 0 ? started : null;
    }

    private void tap(String text) {
        View view = find(text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView find(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> T await(Supplier<T> check) throws InterruptedException {
        T value = null;
        for (int i = 0; value == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            value = check.get();
            Thread.sleep(10);
        }
        assertNotNull(value);
        return value;
    }
}
