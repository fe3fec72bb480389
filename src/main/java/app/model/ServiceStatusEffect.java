/*
 * For the life of an effect, sets up a ModelStatusReceiver built from the thirteen state holders,
 * the context and the registry. h registers it through s0.c_2.X for four broadcast actions: status
 * changed, download progress, download result and test result. It then starts ModelRuntimeService
 * in the foreground with a QUERY_STATUS intent. The return value is a ReceiverDisposal of kind 8
 * that holds the same context and receiver.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;

public final class ServiceStatusEffect implements H2.c_2 {
    public final Context context;
    public final ModelRegistry registry;
    public final P.Y_2 activeModelState;
    public final P.Y_2 transcriptionModelState;
    public final P.Y_2 runningState;
    public final P.Y_2 transcriptionRunningState;
    public final P.Y_2 embeddingFilesState;
    public final P.Y_2 transcriptionFilesState;
    public final P.Y_2 downloadFileNameState;
    public final P.Y_2 downloadProgressState;
    public final P.Y_2 messageState;
    public final P.Y_2 testingFileState;
    public final P.Y_2 apiTestingFileState;
    public final P.Y_2 embeddingTestResultsState;
    public final P.Y_2 transcriptionTestResultsState;

    public ServiceStatusEffect(P.Y_2 activeModelState, P.Y_2 transcriptionModelState, P.Y_2 runningState, P.Y_2 transcriptionRunningState, P.Y_2 embeddingFilesState, P.Y_2 transcriptionFilesState, P.Y_2 downloadFileNameState, P.Y_2 downloadProgressState, P.Y_2 messageState, P.Y_2 testingFileState, P.Y_2 apiTestingFileState, P.Y_2 embeddingTestResultsState, P.Y_2 transcriptionTestResultsState, Context context, ModelRegistry registry) {
        this.context = context;
        this.registry = registry;
        this.activeModelState = activeModelState;
        this.transcriptionModelState = transcriptionModelState;
        this.runningState = runningState;
        this.transcriptionRunningState = transcriptionRunningState;
        this.embeddingFilesState = embeddingFilesState;
        this.transcriptionFilesState = transcriptionFilesState;
        this.downloadFileNameState = downloadFileNameState;
        this.downloadProgressState = downloadProgressState;
        this.messageState = messageState;
        this.testingFileState = testingFileState;
        this.apiTestingFileState = apiTestingFileState;
        this.embeddingTestResultsState = embeddingTestResultsState;
        this.transcriptionTestResultsState = transcriptionTestResultsState;
    }

    @Override
    public final Object h(Object obj) {
        I2.k.f("$this$DisposableEffect", obj);
        Context context = this.context;
        // Arguments follow this class's constructor order.
        ModelStatusReceiver modelStatusReceiver = new ModelStatusReceiver(this.activeModelState, this.transcriptionModelState, this.runningState, this.transcriptionRunningState, this.embeddingFilesState, this.transcriptionFilesState, this.downloadFileNameState, this.downloadProgressState, this.messageState, this.testingFileState, this.apiTestingFileState, this.embeddingTestResultsState, this.transcriptionTestResultsState, context, this.registry);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.fenvalio.ai.mobiledevice.broadcast.STATUS_CHANGED");
        intentFilter.addAction("com.fenvalio.ai.mobiledevice.broadcast.DOWNLOAD_PROGRESS");
        intentFilter.addAction("com.fenvalio.ai.mobiledevice.broadcast.DOWNLOAD_RESULT");
        intentFilter.addAction("com.fenvalio.ai.mobiledevice.broadcast.TEST_RESULT");
        // The receiver is registered before the service is started. Any broadcast the service
        // sends after the query therefore finds a receiver already listening on these four
        // actions.
        s0.c_2.X(context, modelStatusReceiver, intentFilter);
        Intent action = new Intent(context, ModelRuntimeService.class).setAction("com.fenvalio.ai.mobiledevice.action.QUERY_STATUS");
        I2.k.e("setAction(...)", action);
        // startForegroundService needs Android 8.0 (API 26) or later. The started service must
        // then call startForeground promptly, or the system stops it.
        context.startForegroundService(action);
        // The disposal is given the exact receiver instance registered above, not a new one.
        return new ReceiverDisposal(8, context, modelStatusReceiver);
    }
}
