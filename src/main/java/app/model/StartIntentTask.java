/*
 * Coroutine body for one request to the sync service: l is a label-driven state machine that
 * either runs the logout cleanup, runs a single sync for the intent's action, or, for a null
 * intent, enters an endless sync-then-delay loop. g starts a fresh copy made by j, so label begins
 * at 0.
 */
package app.model;

import android.app.Service;
import android.content.Intent;

import com.fenvalio.ai.mobiledevice.SyncForegroundService;

/**
 * What the sync service does for one intent: LOGOUT has the companion VPN app forget the tailnet
 * profile and stops the service; any other action (a start request, the runtime's STATUS_CHANGED)
 * runs one sync. A null intent is the periodic sync, repeated every SYNC_INTERVAL_MS.
 */
public final class StartIntentTask extends A2.j_2 implements H2.e_2 {
    public final SyncForegroundService service;
    public final Intent intent;
    public final ModelRegistry registry;
    /**
     * 0 at the start, 1 resumed after a periodic runSync, 2 after the delay, 3 after vpn.cleanup,
     * 4 after a one-off runSync.
     */
    public int label;

    public StartIntentTask(SyncForegroundService service, Intent intent, ModelRegistry registry, y2.c_2 completion) {
        super(2, completion);
        this.service = service;
        this.intent = intent;
        this.registry = registry;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((StartIntentTask) j(scope, (y2.c_2) completion)).l(u2.m_2.a);
    }

    @Override
    public final y2.c_2 j(Object scope, y2.c_2 completion) {
        return new StartIntentTask(this.service, this.intent, this.registry, completion);
    }

    @Override
    public final Object l(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        SyncForegroundService service = this.service;
        boolean synced;
        switch (this.label) {
            case 0:
                n3.y_2.w(result);
                if (this.intent == null) {
                    synced = false;
                    break;
                }
                if (I2.k.a(this.intent.getAction(), "com.fenvalio.ai.mobiledevice.action.LOGOUT")) {
                    // Both the direct path and case 3 stop the service only after cleanup has
                    // finished, so the profile is forgotten before the service ends.
                    this.label = 3;
                    if (service.vpn.cleanup(service.tailnetNodeName, this) == suspended) {
                        return suspended;
                    }
                    service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                    service.stopSelf();
                    return u2.m_2.a;
                }
                // A non-logout action runs one sync and returns; it never joins the periodic loop.
                this.label = 4;
                return service.runSync(this.intent.getAction(), this) == suspended ? suspended : u2.m_2.a;
            case 1:
                n3.y_2.w(result);
                // Just synced, so the loop skips runSync and goes straight to the delay.
                synced = true;
                break;
            case 2:
                n3.y_2.w(result);
                // After a delay, the next pass syncs again.
                synced = false;
                break;
            case 3:
                n3.y_2.w(result);
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                service.stopSelf();
                return u2.m_2.a;
            case 4:
                n3.y_2.w(result);
                return u2.m_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The periodic loop ends only when the service's scope is cancelled.
        while (true) {
            // Trace for a null intent: runSync("periodic") at label 1, delay at label 2, then back
            // to runSync; if runSync returns without suspending, the delay follows at once in the
            // same call.
            if (!synced) {
                this.label = 1;
                if (service.runSync("periodic", this) == suspended) {
                    return suspended;
                }
            }
            synced = false;
            this.label = 2;
            if (kotlinx.coroutines.DelayKt.delay(SyncForegroundService.SYNC_INTERVAL_MS, this) == suspended) {
                return suspended;
            }
        }
    }
}
