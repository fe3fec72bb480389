/*
 * Registers a StatusBroadcastReceiver of kind 0, built from the active-model and runtime-running
 * holders, for STATUS_CHANGED only. After registering it, h sends QUERY_STATUS to
 * ModelRuntimeService with startForegroundService. The returned ReceiverDisposal of kind 6 holds
 * the same context and receiver instance. Unlike the four-action status effect, this one listens
 * to the single status action and updates nothing beyond those two holders' receiver.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;

public final class StatusReceiverEffect implements H2.c_2 {
    public final Context context;
    public final P.Y_2 activeModelState;
    public final P.Y_2 runtimeRunningState;

    public StatusReceiverEffect(Context context, P.Y_2 mutableState, P.Y_2 mutableState2) {
        this.context = context;
        this.activeModelState = mutableState;
        this.runtimeRunningState = mutableState2;
    }

    @Override
    public final Object h(Object obj) {
        I2.k.f("$this$DisposableEffect", obj);
        StatusBroadcastReceiver statusBroadcastReceiver = new StatusBroadcastReceiver(0, this.activeModelState, this.runtimeRunningState);
        IntentFilter intentFilter = new IntentFilter("com.fenvalio.ai.mobiledevice.broadcast.STATUS_CHANGED");
        Context context = this.context;
        s0.c_2.X(context, statusBroadcastReceiver, intentFilter);
        Intent action = new Intent(context, ModelRuntimeService.class).setAction("com.fenvalio.ai.mobiledevice.action.QUERY_STATUS");
        I2.k.e("setAction(...)", action);
        context.startForegroundService(action);
        return new ReceiverDisposal(6, context, statusBroadcastReceiver);
    }
}
