package app.model;

import android.content.Context;

/**
 * Click handler that toggles selection of config.tailnet. Tapping the tailnet that is already
 * selected clears the selection. Any other tap selects it and starts a ConnectJob.
 */
public final class TailnetToggleAction implements H2.a_2 {
    public final ModelSummary config;
    public final W2.c_2 scope;
    public final P.Y_2 selectedState;
    public final Context context;
    public final P.Y_2 statusState;
    public final HttpClientHolder errorState;
    public final P.Y_2 loadingState;
    public final P.Y_2 messageState;

    public TailnetToggleAction(ModelSummary config, W2.c_2 scope, P.Y_2 selectedState, Context context, P.Y_2 statusState, HttpClientHolder errorState, P.Y_2 loadingState, P.Y_2 messageState) {
        this.config = config;
        this.scope = scope;
        this.selectedState = selectedState;
        this.context = context;
        this.statusState = statusState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.messageState = messageState;
    }

    @Override
    public final Object a() {
        String tailnet = config.repoId;
        P.Y_2 mutableState = this.selectedState;
        Object value = mutableState.getValue();

        // Only the selecting path launches work. Deselecting just stores null and starts no
        // connection.
        if (I2.k.a((String) value, tailnet)) {
            mutableState.setValue(null);
        } else {
            mutableState.setValue(tailnet);
            HttpClientHolder httpClientHolder = this.errorState;
            Context context = this.context;
            P.Y_2 mutableState2 = this.statusState;
            P.Y_2 loadingState = this.loadingState;
            P.Y_2 mutableState3 = this.messageState;

            // The job gets this tailnet string directly, not a later read of selectedState.
            ConnectJob connectJob = new ConnectJob(context, mutableState2, httpClientHolder, tailnet, loadingState, mutableState3, null);
            R2.x_2.r(scope, null, connectJob, 3);
        }
        return u2.m_2.a;
    }
}
