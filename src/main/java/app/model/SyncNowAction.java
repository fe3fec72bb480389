/*
 * Click action for the home screen's sync button. a() sets the busy flag, drops the previous
 * message and sends the SYNC_NOW start to the sync service. It never clears the busy flag itself,
 * so the flag stays set until a status report comes back from the service.
 */
package app.model;

import android.content.Context;

import app.sync.PairingFlow;

/**
 * The home's "sync now": marks the sync busy, clears the last message and asks the sync service for
 * a sync; its SYNC_STATE report (SyncStateReceiver) ends the busy state with the new status.
 */
public final class SyncNowAction implements H2.a_2 {
    public final Context context;
    public final W2.c_2 scope;
    public final P.Y_2 syncingState;
    public final P.Y_2 messageState;

    public SyncNowAction(Context context, W2.c_2 scope, P.Y_2 syncingState, P.Y_2 messageState) {
        this.context = context;
        this.scope = scope;
        this.syncingState = syncingState;
        this.messageState = messageState;
    }

    @Override
    public final Object a() {
        PairingFlow.setBusy(syncingState, true);
        messageState.setValue(null);
        PairingFlow.refreshStatus(context, null);
        return u2.m_2.a;
    }
}
