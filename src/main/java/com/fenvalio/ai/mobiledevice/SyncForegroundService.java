/*
 * Runs as a foreground service that owns a main-thread coroutine scope. onCreate creates a
 * StartIntentTask without an intent, and each start request carrying an action gets another one;
 * each is passed along with that scope. runSync is the suspending step that resumes through
 * SyncServiceContinuation and calls SyncCoordinator.syncState with the stored account. It then
 * publishes the outcome twice: as a SYNC_STATE broadcast limited to this package, and as new text
 * on the ongoing notification. tailnetNodeName is the only part of a result the service keeps.
 */
package com.fenvalio.ai.mobiledevice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import app.model.AccountStore;
import app.model.FailureResult;
import app.model.FileCleaner;
import app.model.ModelRegistry;
import app.model.StartIntentTask;
import app.model.StatusBroadcastReceiver;
import app.model.SyncServiceContinuation;
import app.sync.SyncCoordinator;

import org.json.JSONObject;

/**
 * Keeps the paired device synced: a sync when started, every SYNC_INTERVAL_MS and on each runtime
 * status change, each reported with a SYNC_STATE broadcast. LOGOUT has the companion VPN app
 * forget the tailnet profile and stops the service.
 */
public final class SyncForegroundService extends Service {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /** Its own id: ModelRuntimeService.notificationId (2) is the runtime's notification. */
    public static final int NOTIFICATION_ID = 1;
    /**
     * 15 × 60,000 = 900,000 ms, or fifteen minutes.
     */
    public static final long SYNC_INTERVAL_MS = 15 * 60_000L;

    /**
     * SupervisorJob lets one failed sync job end without cancelling its siblings; the scope lives
     * until onDestroy cancels it.
     */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
    public AccountStore store;
    public FileCleaner vpn;
    /** Node name of the last successful sync, for LOGOUT (the account prefs are cleared by then). */
    public String tailnetNodeName;
    public StatusBroadcastReceiver statusReceiver;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        store = new AccountStore(this);
        vpn = new FileCleaner(this);
        NotificationManager manager = getSystemService(NotificationManager.class);
        // The "sync" channel must exist before startForeground posts a notification built for it.
        manager.createNotificationChannel(new NotificationChannel("sync", "Sincronização", NotificationManager.IMPORTANCE_LOW));
        startForeground(NOTIFICATION_ID, notification("Sincronizando…"));
        ModelRegistry registry = new ModelRegistry(this);
        // The receiver shares this registry with the intent-less StartIntentTask below.
        statusReceiver = new StatusBroadcastReceiver(1, this, registry);
        s0.c_2.X(this, statusReceiver, new IntentFilter("com.fenvalio.ai.mobiledevice.broadcast.STATUS_CHANGED"));
        // No intent: the periodic sync, for as long as the service lives.
        R2.x_2.r(scope, null, new StartIntentTask(this, null, registry, null), 3);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A start request after onCreate's first sync asks for another one (or LOGOUT).
        if (intent != null && intent.getAction() != null) {
            // Each such request gets its own task, with the intent and no registry.
            R2.x_2.r(scope, null, new StartIntentTask(this, intent, null, null), 3);
        }
        // START_STICKY makes the system recreate a killed service with a null intent, which the
        // check above turns away, so a restart syncs only through onCreate's task.
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        // Unregistering first stops status broadcasts from reaching the service while its scope is
        // being cancelled.
        unregisterReceiver(statusReceiver);
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    private Notification notification(String text) {
        return new Notification.Builder(this, "sync").setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(getString(R.string.app_name)).setContentText(text).setOngoing(true).build();
    }

    /** Syncs with the stored token and broadcasts the outcome; reason is only logged. */
    public final Object runSync(String reason, y2.c_2 continuation) {
        SyncServiceContinuation c;
        // A resumed call arrives with a SyncServiceContinuation whose label has the sign bit set,
        // and clearing that bit restores the step to resume at. Any other continuation is wrapped
        // in a fresh one that starts at step 0.
        if (continuation instanceof SyncServiceContinuation && (((SyncServiceContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (SyncServiceContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SyncServiceContinuation(this, continuation);
        }
        // input holds the value delivered on resume; on a first entry it is only checked.
        Object result = c.input;
        switch (c.label) {
            case 0:
                n3.y_2.w(result);
                Log.d("SyncService", "sync: " + reason);
                // The label is set to 1 before the call, so a suspended syncState resumes into
                // case 1.
                c.label = 1;
                result = SyncCoordinator.syncState(store, SyncCoordinator.deviceInstanceId(this), c);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // A network failure is reported like the server's refusal.
                try {
                    n3.y_2.w(result);
                } catch (Throwable e) {
                    Log.w("SyncService", "sync failed", e);
                    // String.valueOf turns a null exception message into the text "null".
                    result = new FailureResult(String.valueOf(e.getMessage()));
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Intent state = new Intent("com.fenvalio.ai.mobiledevice.broadcast.SYNC_STATE").setPackage(getPackageName());
        String message;
        if (result instanceof FailureResult) {
            message = ((FailureResult) result).message;
            state.putExtra("syncSuccess", false);
        } else {
            JSONObject answer = (JSONObject) result;
            message = answer.optString("message");
            // Overwritten on every success; a reply without the field sets it back to null.
            tailnetNodeName = answer.optString("tailnetNodeName", null);
            // A missing syncedAtMs falls back to the device clock at the moment of broadcasting.
            state.putExtra("syncSuccess", true).putExtra("tailnetIp", answer.optString("tailnetIp", null))
                    .putExtra("lastSyncAtMs", answer.optLong("syncedAtMs", System.currentTimeMillis()));
        }
        sendBroadcast(state.putExtra("syncMessage", message));
        // Reusing NOTIFICATION_ID replaces the foreground notification's text instead of adding a
        // second notification.
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification(message));
        return u2.m_2.a;
    }
}
