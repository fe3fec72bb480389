/*
 * Pairs a device through SyncCoordinator.pairDevice against a local PairingApi while Robolectric
 * binds the VPN service to a created FenvalioVpnService. It then starts SyncForegroundService and
 * waits for its SYNC_STATE broadcast. An issued code must hand the tailnet node name to the VPN
 * profile and end in a successful sync report, while a wrong code must return the server's message
 * and store no token.
 */
package app.sync;

import static app.ui.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import app.model.AccountStore;
import app.model.FailureResult;
import app.model.FileCleaner;
import app.model.ProviderSuccess;

import br.com.fenvalio.vpn.FenvalioVpnService;

import com.fenvalio.ai.mobiledevice.SyncForegroundService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import syncapi.PairingApi;

/** Job 7's backend: pairing codes against the API stand-in, the companion VPN stand-in bound. */
@RunWith(RobolectricTestRunner.class)
public class SyncCoordinatorTest {
    private PairingApi api;
    private FenvalioVpnService companion;
    private Application app;
    private AccountStore store;

    @Before
    public void setUp() throws Exception {
        api = new PairingApi(null);
        app = RuntimeEnvironment.getApplication();
        store = new AccountStore(app);
        companion = Robolectric.buildService(FenvalioVpnService.class).create().get();
        // Binding to this component name now hands back the created service's binder, so the app
        // talks to it in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("br.com.fenvalio.vpn", FenvalioVpnService.class.getName()), companion.onBind(null));
    }

    @After
    public void tearDown() {
        api.close();
    }

    @Test
    public void issuedCodePairsAndTheSyncServiceReportsSuccess() throws Exception {
        String code = api.issueCode();
        ProviderSuccess paired = (ProviderSuccess) await(c -> SyncCoordinator.pairDevice(app, store, code, new FileCleaner(app), c));
        assertEquals(paired.tailnetNodeName, companion.profile.getString("tailnetNodeName"));

        // The report arrives later, so the loop below idles and polls for it.
        Robolectric.buildService(SyncForegroundService.class).create();
        Intent state = null;
        // Up to 300 rounds of about 10 ms, roughly three seconds, stopping at the first matching
        // broadcast.
        for (int i = 0; state == null && i < 300; i++) {
            // Idling runs posted main-thread work, so pending broadcasts are sent and recorded.
            shadowOf(Looper.getMainLooper()).idle();
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            state = sent.stream().filter(b -> "com.fenvalio.ai.mobiledevice.broadcast.SYNC_STATE".equals(b.getAction())).findFirst().orElse(null);
            Thread.sleep(10);
        }
        assertTrue(state.getBooleanExtra("syncSuccess", false));
        assertEquals("100.64.0.1", state.getStringExtra("tailnetIp"));
        assertEquals("Sincronizado (1 sincronização)", state.getStringExtra("syncMessage"));
        // 0 is the default when the extra is absent, so any positive time shows it was set.
        assertTrue(state.getLongExtra("lastSyncAtMs", 0) > 0);
        // Both calls went through the app's client with its logger.
        for (String call : new String[] {"devices/pair", "devices/sync"}) {
            // Each response is logged under the PairingApi tag as "<- 200 " followed by the full
            // URL.
            assertTrue(call, ShadowLog.getLogsForTag("PairingApi").stream().anyMatch(l -> l.msg.startsWith("<- 200 " + SyncCoordinator.API_URL + call)));
        }
    }

    @Test
    public void wrongCodeGivesTheServersMessage() throws Exception {
        api.issueCode();
        // A code the API never issued.
        Object result = await(c -> SyncCoordinator.pairDevice(app, store, "12345x", new FileCleaner(app), c));
        assertEquals("Código de pareamento inválido ou expirado.", ((FailureResult) result).message);
        assertNull(store.getToken());
    }
}
