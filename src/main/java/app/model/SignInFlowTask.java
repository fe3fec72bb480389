/*
 * Coroutine body with one suspension point: l asks OAuthClient for the provider configuration,
 * builds the authorization Intent from it and hands that to launcher. g starts a fresh copy made
 * by j, so label always begins at 0.
 */
package app.model;

import android.content.Context;

import com.fenvalio.ai.mobiledevice.R;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import net.openid.appauth.AuthorizationServiceConfiguration;

/**
 * Sign-in, first half: discovers the provider and opens its authorization page in the browser
 * through the launcher, whose result goes to ImportResultHandler. A failure ends the busy state and
 * shows its message.
 */
public final class SignInFlowTask extends A2.j_2 implements H2.e_2 {
    public final d.f_2 launcher;
    public final Context context;
    public final OAuthClient oauth;
    public final P.Y_2 syncingState;
    public final P.Y_2 errorState;
    /**
     * 0 before fetchConfiguration, 1 when resumed with its result; other values throw.
     */
    public int label;

    public SignInFlowTask(d.f_2 launcher, Context context, OAuthClient oauth, P.Y_2 syncingState, P.Y_2 errorState, y2.c_2 continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.context = context;
        this.oauth = oauth;
        this.syncingState = syncingState;
        this.errorState = errorState;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((SignInFlowTask) j(scope, (y2.c_2) continuation)).l(u2.m_2.a);
    }

    @Override
    public final y2.c_2 j(Object scope, y2.c_2 continuation) {
        return new SignInFlowTask(this.launcher, this.context, this.oauth, this.syncingState, this.errorState, continuation);
    }

    @Override
    public final Object l(Object result) {
        try {
            switch (this.label) {
                case 0:
                    n3.y_2.w(result);
                    // Set before the call so a suspended fetchConfiguration resumes into case 1,
                    // which falls through to the launch below.
                    this.label = 1;
                    result = this.oauth.fetchConfiguration(this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    break;
                case 1:
                    n3.y_2.w(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Both cases reach here with result holding the configuration; an exception from
            // building the Intent or from launcher is caught below as well.
            this.launcher.a(this.oauth.authorizationIntent((AuthorizationServiceConfiguration) result));
        } catch (Exception e) {
            // On success syncingState is left true; only failures clear it, and the message falls
            // back to the unknown-error string resource.
            this.syncingState.setValue(Boolean.FALSE);
            String message = e.getMessage();
            this.errorState.setValue(message != null ? message : this.context.getString(R.string.error_unknown));
        }
        return u2.m_2.a;
    }
}
