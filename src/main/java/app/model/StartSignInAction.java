/*
 * Click handler for the sign-in button: it sets the shared busy and error holders, then launches
 * SignInFlowTask with those very holders, so that task's failure path clears the same busy flag
 * set here.
 */
package app.model;

import android.content.Context;

import app.sync.PairingFlow;

/**
 * Starts the sign-in flow. It marks syncing as busy and clears any earlier error before launching
 * SignInFlowTask, so a stale error from a previous attempt is not shown while the new one runs.
 */
public final class StartSignInAction implements H2.a_2 {
    public final W2.c_2 scope;
    public final P.Y_2 syncingState;
    public final P.Y_2 errorState;
    public final d.f_2 serviceLauncher;
    public final Context context;
    /**
     * Passed to SignInFlowTask as its oauth argument.
     */
    public final OAuthClient prefs;

    public StartSignInAction(
            W2.c_2 scope,
            P.Y_2 syncingState,
            P.Y_2 errorState,
            d.f_2 serviceLauncher,
            Context context,
            OAuthClient prefs) {
        this.scope = scope;
        this.syncingState = syncingState;
        this.errorState = errorState;
        this.serviceLauncher = serviceLauncher;
        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public final Object a() {
        P.Y_2 syncingState = this.syncingState;
        // Busy is set and the error cleared synchronously, before the task is even built.
        PairingFlow.setBusy(syncingState, true);
        P.Y_2 errorState = this.errorState;
        errorState.setValue(null);
        W2.c_2 scope = this.scope;

        // serviceLauncher becomes the task's launcher, which receives the authorization Intent.
        d.f_2 serviceLauncher = this.serviceLauncher;
        Context context = this.context;
        OAuthClient prefs = this.prefs;

        SignInFlowTask task = new SignInFlowTask(serviceLauncher, context, prefs, syncingState, errorState, null);
        R2.x_2.r(scope, null, task, 3);
        return u2.m_2.a;
    }
}
