/*
 * Robolectric tests that launch MainActivity over a hub, a sign-in provider and a pairing API made
 * fresh for each test, and drive it through AppDriver. One test starts signed out, cancels a
 * sign-in and then completes one. The other seeds AccountStore with tokens and a profile, checks
 * the two foreground services and their notifications, and logs out from settings, then checks
 * what was cleared and which services were told.
 */
package com.fenvalio.ai.mobiledevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.model.AccountStore;
import app.model.UserInfo;
import app.ui.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Launch, sign-in and settings (jobs 1, 6, 11) from MainActivity; the driver plays the browser and the system. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final TemporaryFolder hubFolder = new TemporaryFolder();
    private final Application application = RuntimeEnvironment.getApplication();
    private AppDriver.StandIns standIns;

    @Before
    public void setUp() throws Exception {
        standIns = new AppDriver.StandIns(hubFolder.getRoot(), "Ana Lima", "ana@example.com");
    }

    @After
    public void tearDown() {
        standIns.close();
    }

    @Test
    public void firstLaunchShowsLoginAndSignsInAfterACancelledTry() throws Exception {
        AppDriver app = new AppDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The first sign-in is to be cancelled, so pump answers the page with RESULT_CANCELED.
        app.signIn = false;
        app.pump();
        // The sync service starts at launch, even before anyone signs in.
        assertTrue(app.services.containsKey(SyncForegroundService.class.getName()));
        app.tap("Entrar");
        app.until(() -> app.shows("Login cancelado"));

        // Switched before the second tap, so pump answers with the provider's response and the app
        // shows the name given to StandIns.
        app.signIn = true;
        app.tap("Entrar");
        app.until(() -> app.shows("Ana Lima"));
        assertFalse(app.shows("Login cancelado"));
        assertTrue(new AccountStore(application).isSignedIn());
    }

    @Test
    public void relaunchedSignedInStartsHomeAndLogsOutFromSettings() throws Exception {
        AccountStore store = new AccountStore(application);
        store.saveTokens("at-1", "rt-1");
        // Seeds the same user id, name and email the provider knows, so the app starts signed in.
        store.saveProfile(new UserInfo("u-1", "Ana Lima", "ana@example.com", null));
        AppDriver app = new AppDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(app.shows("Ana Lima"));
        // Each foreground service keeps a notification of its own.
        ShadowNotificationManager notifications = shadowOf(application.getSystemService(NotificationManager.class));
        // Waits until two services run, then expects one notification for each.
        app.until(() -> app.services.size() == 2);
        assertEquals(2, notifications.size());
        assertNotEquals(notifications.getNotification(SyncForegroundService.NOTIFICATION_ID).extras.getString(Notification.EXTRA_TEXT),
                notifications.getNotification(ModelRuntimeService.notificationId).extras.getString(Notification.EXTRA_TEXT));
        app.tap("Configurações");
        app.tap("Sair da conta");
        assertTrue(app.shows("Entrar"));
        assertNull(store.getToken());
        assertNull(store.prefs.getString("display_name", null));
        // The logout reaches the sync service as a start request with the LOGOUT action, found
        // among all recorded starts.
        Intent logout = app.starts.stream().filter(i -> "com.fenvalio.ai.mobiledevice.action.LOGOUT".equals(i.getAction())).findFirst().get();
        assertEquals(SyncForegroundService.class.getName(), logout.getComponent().getClassName());
        // The model runtime service must be the first service stopped.
        assertEquals(ModelRuntimeService.class.getName(), app.stops.get(0).getComponent().getClassName());
    }
}
