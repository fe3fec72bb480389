/*
 * Drives the app from sign-in to token pairing against a local PairingApi. It first enters a code
 * that was never issued, which must show the invalid-or-expired message, then a freshly issued
 * one, which must reach the paired home screen.
 */
package app.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui.AppDriver;

import com.fenvalio.ai.mobiledevice.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import syncapi.PairingApi;

/** Job 7: from login to token pairing; a wrong code, then an issued one leads home (a blank one: PairScreenTest). */
@RunWith(RobolectricTestRunner.class)
public class TokenPairingScreenTest {
    @Test
    public void pairsWithAnIssuedCodeOnly() throws Exception {
        // try-with-resources closes the API even if one of the waits fails.
        try (PairingApi api = new PairingApi(null)) {
            AppDriver app = new AppDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
            app.until(() -> app.shows("Entrar"));
            app.button("Parear com token").performClick();
            app.until(() -> app.shows("Digite o código"));

            app.type("12345x");
            app.button("Parear").performClick();
            app.until(() -> app.shows("Código de pareamento inválido ou expirado."));

            app.type(api.issueCode());
            app.button("Parear").performClick();
            app.until(() -> app.shows("IP na tailnet: 100.64.0.1"));
            assertTrue(app.shows("Dispositivo pareado"));
            // The code prompt must be gone, which shows that home replaced the pairing screen.
            assertFalse(app.shows("Digite o código"));
        }
    }
}
