/*
 * Click handler that takes the entered pairing code, updates the screen's flags and hands the code
 * plus every state holder to a new PairDeviceTask, which later clears busy and sets either the
 * error or awaitingSync.
 */
package app.model;

import android.content.Context;

import app.sync.PairingFlow;

/** PairScreen's onPair: marks the attempt busy, clears the last error and launches PairDeviceTask. */
public final class PairCodeAction implements H2.c_2 {
    public final W2.c_2 scope;
    public final Context context;
    public final AccountStore store;
    public final P.Y_2 busyState;
    public final P.Y_2 errorState;
    public final P.Y_2 awaitingSyncState;

    public PairCodeAction(W2.c_2 scope, Context context, AccountStore store, P.Y_2 busyState, P.Y_2 errorState,
            P.Y_2 awaitingSyncState) {
        this.scope = scope;
        this.context = context;
        this.store = store;
        this.busyState = busyState;
        this.errorState = errorState;
        this.awaitingSyncState = awaitingSyncState;
    }

    @Override
    public final Object h(Object code) {
        PairingFlow.setBusy(busyState, true);
        errorState.setValue(null);
        R2.x_2.r(scope, null, new PairDeviceTask(context, store, (String) code, busyState, errorState, awaitingSyncState, null), 3);
        return u2.m_2.a;
    }
}
