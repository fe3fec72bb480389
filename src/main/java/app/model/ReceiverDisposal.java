/*
 * Each instance pairs one receiver with the context it was registered on, and a() is its only
 * action.
 */
package app.model;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Disposal of the broadcast receivers that the screens register in their DisposableEffects
 * (case 6 status, 7 sync state, 8 model status): each unregisters its receiver from the context it
 * was registered with.
 */
public final class ReceiverDisposal implements H2.a_2 {
    public final int id;
    public final Context context;
    public final BroadcastReceiver receiver;

    public ReceiverDisposal(int id, Context context, BroadcastReceiver receiver) {
        this.id = id;
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public final Object a() {
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a() must run once per registration.
        context.unregisterReceiver(receiver);
        return u2.m_2.a;
    }
}
