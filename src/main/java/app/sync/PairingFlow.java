/*
 * Static helpers shared by the screen actions. setBusy writes a busy flag into the given state.
 * refreshStatus starts SyncForegroundService with the SYNC_NOW action as a foreground-service
 * start.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;

import com.fenvalio.ai.mobiledevice.SyncForegroundService;

/** Small steps shared by the sign-in, pairing and home screens. */
public abstract class PairingFlow {
    /** Marks a screen's attempt as running or done. */
    public static void setBusy(P.Y_2 busyState, boolean busy) {
        busyState.setValue(busy);
    }

    /**
     * Asks the sync service for a sync now; its SYNC_STATE broadcast brings the fresh status. The
     * launcher stays with the screen that owns it.
     */
    public static void refreshStatus(Context context, d.f_2 serviceLauncher) {
        // startForegroundService requires the started service to call startForeground soon after
        // it starts, or the system stops it.
        context.startForegroundService(new Intent(context, SyncForegroundService.class)
                .setAction("com.fenvalio.ai.mobiledevice.action.SYNC_NOW"));
    }
}
