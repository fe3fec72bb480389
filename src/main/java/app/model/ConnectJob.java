/*
 * Runs RefreshEnginesCoroutine once as a two-argument coroutine block, passing along the context,
 * HTTP client, repository id and the three state holders it was built with. g makes a fresh copy
 * through j and starts it, so each launch has its own label. l calls the coroutine on the first
 * pass. On resume it skips straight to the end, since label is then 1.
 */
package app.model;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Lists the files of the search result just expanded: RefreshEnginesCoroutine for its repository id,
 * filling the file list (loading flag and error message as the coroutine sets them).
 */
public final class ConnectJob extends A2.j_2 implements H2.e_2 {
    public final Context context;
    public final P.Y_2 loadingState;
    public final HttpClientHolder client;
    public final String repoId;
    public final P.Y_2 errorState;
    public final P.Y_2 filesState;
    public int label;

    public ConnectJob(Context context, P.Y_2 loadingState, HttpClientHolder client, String repoId, P.Y_2 errorState,
            P.Y_2 filesState, y2.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.loadingState = loadingState;
        this.client = client;
        this.repoId = repoId;
        this.errorState = errorState;
        this.filesState = filesState;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ConnectJob) j(scope, (y2.c_2) continuation)).l(u2.m_2.a);
    }

    @Override
    public final y2.c_2 j(Object scope, y2.c_2 continuation) {
        return new ConnectJob(context, loadingState, client, repoId, errorState, filesState, continuation);
    }

    @Override
    public final Object l(Object result) {
        n3.y_2.w(result);
        // Label 0 means not started. Setting it to 1 before the call keeps a resume from calling
        // RefreshEnginesCoroutine a second time.
        if (this.label == 0) {
            this.label = 1;
            if (RefreshEnginesCoroutineKt.RefreshEnginesCoroutine(context, loadingState, client, repoId, errorState,
                    filesState, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return u2.m_2.a;
    }
}
