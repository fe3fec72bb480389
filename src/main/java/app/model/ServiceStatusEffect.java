package app.model;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;

public final class ServiceStatusEffect implements H2.c_2 {
    public final Context context;
    public final ModelRegistry viewModel;
    public final P.Y_2 statusFlow;
    public final P.Y_2 progressFlow;
    public final P.Y_2 resultFlow;
    public final P.Y_2 modelsFlow;
    public final P.Y_2 selectionFlow;
    public final P.Y_2 errorFlow;
    public final P.Y_2 loadingFlow;
    public final P.Y_2 downloadFlow;
    public final P.Y_2 installedFlow;
    public final P.Y_2 queueFlow;
    public final P.Y_2 activeFlow;
    public final P.Y_2 pairingFlow;
    public final P.Y_2 tokenFlow;

    /**
     * All thirteen states share one type, so a swapped argument compiles silently; each binds only
     * by position.
     */
    public ServiceStatusEffect(P.Y_2 mutableState, P.Y_2 mutableState2, P.Y_2 mutableState3, P.Y_2 mutableState4, P.Y_2 mutableState5, P.Y_2 mutableState6, P.Y_2 mutableState7, P.Y_2 mutableState8, P.Y_2 mutableState9, P.Y_2 mutableState10, P.Y_2 mutableState11, P.Y_2 mutableState12, P.Y_2 mutableState13, Context context, ModelRegistry modelRegistry) {
        this.context = context;
        this.viewModel = modelRegistry;
        this.statusFlow = mutableState;
        this.progressFlow = mutableState2;
        this.resultFlow = mutableState3;
        this.modelsFlow = mutableState4;
        this.selectionFlow = mutableState5;
        this.errorFlow = mutableState6;
        this.loadingFlow = mutableState7;
        this.downloadFlow = mutableState8;
        this.installedFlow = mutableState9;
        this.queueFlow = mutableState10;
        this.activeFlow = mutableState11;
        this.pairingFlow = mutableState12;
        this.tokenFlow = mutableState13;
    }

    @Override
    public final Object h(Object obj) {
        I2.k.f("$this$DisposableEffect", (P.F_2) obj);
        P.Y_2 mutableState = this.modelsFlow;
        P.Y_2 mutableState2 = this.selectionFlow;
        P.Y_2 mutableState3 = this.errorFlow;
        P.Y_2 mutableState4 = this.queueFlow;
        P.Y_2 mutableState5 = this.downloadFlow;
        P.Y_2 mutableState6 = this.installedFlow;
        P.Y_2 mutableState7 = this.progressFlow;
        P.Y_2 mutableState8 = this.resultFlow;
        P.Y_2 mutableState9 = this.activeFlow;
        P.Y_2 mutableState10 = this.statusFlow;
        P.Y_2 mutableState11 = this.loadingFlow;
        P.Y_2 mutableState12 = this.pairingFlow;
        P.Y_2 mutableState13 = this.tokenFlow;
        Context context = this.context;
        ModelRegistry modelRegistry = this.viewModel;
        // Arguments follow this class's constructor order (status, progress, result, models,
        // selection, error, loading, download, installed, queue, active, pairing, token), not the
        // local variable numbering.
        ModelStatusReceiver modelStatusReceiver = new ModelStatusReceiver(this.statusFlow, mutableState7, mutableState8, mutableState, mutableState2, mutableState3, mutableState11, mutableState5, mutableState6, mutableState4, mutableState9, mutableState12, mutableState13, context, modelRegistry);
        IntentFilter intentFilter = new IntentFilter();
        // The receiver hears only these four actions; a broadcast under any other action string
        // never reaches it.
        intentFilter.addAction("com.fenvalio.ai.mobiledevice.broadcast.STATUS_CHANGED");
        intentFilter.addAction("com.fenvalio.ai.mobiledevice.broadcast.DOWNLOAD_PROGRESS");
        intentFilter.addAction("com.fenvalio.ai.mobiledevice.broadcast.DOWNLOAD_RESULT");
        intentFilter.addAction("com.fenvalio.ai.mobiledevice.broadcast.TEST_RESULT");
        s0.c_2.X(context, modelStatusReceiver, intentFilter);
        int i = ModelRuntimeService.notificationId;
        Intent action = new Intent(context, (Class<?>) ModelRuntimeService.class).setAction("com.fenvalio.ai.mobiledevice.action.QUERY_STATUS");
        I2.k.e("setAction(...)", action);
        // The receiver is registered before the status query is sent, so the service's reply
        // cannot arrive unheard.
        context.startForegroundService(action);
        // DisposableEffect needs a result for disposal; it gets the same context and receiver that
        // were registered.
        return new ReceiverDisposal(8, context, modelStatusReceiver);
    }
}
