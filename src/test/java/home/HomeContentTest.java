/*
 * Starts MainActivity already signed in, with tokens and profile saved before launch, against a
 * local pairing API. It checks that home shows the user, the tailnet IP and a sync status, and
 * that "Sincronizar agora" clears the status and brings a new one.
 */
package home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.model.AccountStore;
import app.model.UserInfo;
import app.ui.AppDriver;

import com.fenvalio.ai.mobiledevice.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import syncapi.PairingApi;

/** Job 8: a signed-in start opens home with the user and the sync status; "sync now" syncs again. */
@RunWith(RobolectricTestRunner.class)
public class HomeContentTest {
    @Test
    public void showsTheSyncStatusAndSyncsAgainOnRequest() throws Exception {
        // The API accepts only the token account-token, the one saved below, and is closed after
        // the test.
        try (PairingApi api = new PairingApi("account-token"::equals)) {
            AccountStore store = new AccountStore(RuntimeEnvironment.getApplication());
            store.saveTokens("account-token", null);
            store.saveProfile(new UserInfo("u1", "Ana Souza", "ana@example.org", null));
            // The activity is created, started and resumed before the checks, and AppDriver reads
            // its views.
            AppDriver app = new AppDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
            app.until(() -> app.shows("Sincronizado ("));
            assertTrue(app.shows("Ana Souza") && app.shows("ana@example.org"));
            assertTrue(app.shows("IP na tailnet: 100.64.0.1") && app.shows("Atualizado às"));

            // Kept to tell the new status from the old one: the second sync must show different
            // text.
            String before = app.text("Sincronizado (");
            app.button("Sincronizar agora").performClick();
            // Idling runs the click's main-thread work, so the status is checked as it is while
            // syncing.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(app.shows("Sincronizado"));
            app.until(() -> app.shows("Sincronizado (") && !app.shows(before));
        }
    }
}
