/*
 * Coroutine body that only delegates: l passes every state holder and the client to
 * FetchModelsCoroutine and finishes when that call does. g starts a fresh copy made by j, and
 * SubmitJob itself writes none of the states.
 */
package app.model;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The model hub search started by the search button: FetchModelsCoroutine with the search text, filling
 * the result list (loading, error and expanded result states as the coroutine sets them).
 */
public final class SubmitJob extends A2.j_2 implements H2.e_2 {
    public final Context context;
    public final P.Y_2 loadingState;
    public final P.Y_2 errorState;
    public final P.Y_2 expandedState;
    public final HttpClientHolder client;
    public final P.Y_2 queryState;
    public final P.Y_2 resultsState;
    /**
     * 0 before the call, 1 after it; unlike the other tasks, any non-zero label simply returns.
     */
    public int label;

    public SubmitJob(Context context, P.Y_2 loadingState, P.Y_2 errorState, P.Y_2 expandedState,
            HttpClientHolder client, P.Y_2 queryState, P.Y_2 resultsState, y2.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.expandedState = expandedState;
        this.client = client;
        this.queryState = queryState;
        this.resultsState = resultsState;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((SubmitJob) j(scope, (y2.c_2) continuation)).l(u2.m_2.a);
    }

    @Override
    public final y2.c_2 j(Object scope, y2.c_2 continuation) {
        return new SubmitJob(context, loadingState, errorState, expandedState, client, queryState, resultsState, continuation);
    }

    @Override
    public final Object l(Object result) {
        // Runs on every entry, before the label is checked.
        n3.y_2.w(result);
        if (this.label == 0) {
            // Set before the call so that a resumed FetchModelsCoroutine is not started a second
            // time.
            this.label = 1;
            if (FetchModelsCoroutineKt.FetchModelsCoroutine(context, loadingState, errorState, expandedState, client,
                    queryState, resultsState, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return u2.m_2.a;
    }
}
