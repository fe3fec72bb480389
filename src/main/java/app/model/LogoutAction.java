/*
 * Logs the user out in four steps. It sends a LOGOUT action to SyncForegroundService, stops
 * ModelRuntimeService, clears every entry in the AccountStore prefs, and navigates to the "login"
 * route with a NavOptionsAndKeys(13) argument.
 */
package app.model;

import android.content.Context;
import android.content.Intent;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;
import com.fenvalio.ai.mobiledevice.SyncForegroundService;

public final class LogoutAction implements H2.a_2 {
    public final Context intent;
    public final AccountStore keyStore;
    public final E1.B_2 modelDownloadWorker;

    public LogoutAction(E1.B_2 modelDownloadWorker, Context intent, AccountStore keyStore) {
        this.intent = intent;
        this.keyStore = keyStore;
        this.modelDownloadWorker = modelDownloadWorker;
    }

    @Override
    public final Object a() {
        int syncNotificationId = SyncForegroundService.NOTIFICATION_ID;
        Context intent = this.intent;
        I2.k.f("context", intent);
        Intent logoutIntent = new Intent(intent, SyncForegroundService.class)
                .setAction("com.fenvalio.ai.mobiledevice.action.LOGOUT");
        I2.k.e("setAction(...)", logoutIntent);
        // The sync service is started in the foreground with the LOGOUT action rather than
        // stopped, so the request reaches the service itself.
        intent.startForegroundService(logoutIntent);
        int runtimeNotificationId = ModelRuntimeService.notificationId;
        intent.stopService(new Intent(intent, ModelRuntimeService.class));
        I1.a_2 editor = (I1.a_2) keyStore.prefs.edit();
        // clear() followed by apply() drops all keys of keyStore.prefs in a single edit.
        editor.clear();
        editor.apply();
        NavOptionsAndKeys navOptions = new NavOptionsAndKeys(13);
        E1.B_2 navigator = this.modelDownloadWorker;
        navigator.getClass();
        E1.B_2.l(navigator, "login", s0.c_2.Q(navOptions), 4);
        return u2.m_2.a;
    }
}
