/*
 * Click action for a repository row. a() reads the stored selection once and compares it with this
 * row's repoId. It then either clears the selection, or stores the id and hands a new ConnectJob
 * to R2.x_2.r; the job gets the loading, error and files states. Example: with "a" stored, tapping
 * "a" leaves null, while tapping "b" stores "b" and creates one job.
 */
package app.model;

import android.content.Context;

/**
 * Click handler that toggles selection of summary.repoId. Tapping the repository that is already
 * selected clears the selection. Any other tap selects it and starts a ConnectJob.
 */
public final class ToggleRepoFilesAction implements H2.a_2 {
    public final ModelSummary summary;
    public final W2.c_2 scope;
    public final P.Y_2 selectedState;
    public final Context context;
    public final P.Y_2 loadingState;
    public final HttpClientHolder client;
    public final P.Y_2 errorState;
    public final P.Y_2 filesState;

    public ToggleRepoFilesAction(ModelSummary summary, W2.c_2 scope, P.Y_2 selectedState, Context context, P.Y_2 loadingState, HttpClientHolder client, P.Y_2 errorState, P.Y_2 filesState) {
        this.summary = summary;
        this.scope = scope;
        this.selectedState = selectedState;
        this.context = context;
        this.loadingState = loadingState;
        this.client = client;
        this.errorState = errorState;
        this.filesState = filesState;
    }

    @Override
    public final Object a() {
        String repoId = summary.repoId;
        P.Y_2 mutableState = this.selectedState;
        // The selection is read once, and both the comparison and the write below rely on this one
        // snapshot.
        Object value = mutableState.getValue();

        // Only the selecting path launches work. Deselecting just stores null and starts no
        // connection.
        if (I2.k.a((String) value, repoId)) {
            mutableState.setValue(null);
        } else {
            // Every tap that does not match the stored value lands here, including the first tap
            // when nothing is selected. Nothing here stops a job created by an earlier tap on
            // another row.
            mutableState.setValue(repoId);

            // The job gets this repoId string directly, not a later read of selectedState.
            ConnectJob connectJob = new ConnectJob(context, loadingState, client, repoId, errorState, filesState, null);
            R2.x_2.r(scope, null, connectJob, 3);
        }
        return u2.m_2.a;
    }
}
