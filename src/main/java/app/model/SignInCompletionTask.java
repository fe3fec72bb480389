/*
 * Coroutine body that turns the authorization result Intent into a stored account: l is a
 * label-driven state machine over two suspending calls, exchangeCode then fetchUserInfo, and
 * finish writes the account and sets progressState. g starts a fresh copy made by j, and every
 * failure on the way lands in the single catch.
 */
package app.model;

import android.content.Context;
import android.content.Intent;

import app.sync.PairingFlow;

import com.fenvalio.ai.mobiledevice.R;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

/**
 * Sign-in, second half, on the browser's result: trades the code for tokens, reads the user, stores
 * both, then marks the sign-in as waiting for the sync service and starts it; its SYNC_STATE
 * broadcast (SyncStateReceiver) ends the wait and goes home. A failure ends the busy state and shows
 * its message.
 */
public final class SignInCompletionTask extends A2.j_2 implements H2.e_2 {
    public final AccountStore repository;
    public final Context context;
    public final E1.B_2 navigator;
    public final P.Y_2 errorState;
    public final OAuthClient oauth;
    public final Intent data;
    public final P.Y_2 pendingState;
    public final P.Y_2 progressState;
    public final d.f_2 callback;
    /**
     * Kept in a field rather than a local because it must survive the suspension of fetchUserInfo
     * and is read again in finish.
     */
    public TokenResponse tokens;
    /**
     * 0 at the start, 1 while waiting on exchangeCode, 2 while waiting on fetchUserInfo.
     */
    public int label;

    public SignInCompletionTask(AccountStore repository, Context context, E1.B_2 navigator, P.Y_2 errorState, OAuthClient oauth, Intent data, P.Y_2 pendingState, P.Y_2 progressState, d.f_2 callback, y2.c_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.context = context;
        this.navigator = navigator;
        this.errorState = errorState;
        this.oauth = oauth;
        this.data = data;
        this.pendingState = pendingState;
        this.progressState = progressState;
        this.callback = callback;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((SignInCompletionTask) j(scope, (y2.c_2) continuation)).l(u2.m_2.a);
    }

    @Override
    public final y2.c_2 j(Object scope, y2.c_2 continuation) {
        return new SignInCompletionTask(this.repository, this.context, this.navigator, this.errorState, this.oauth, this.data, this.pendingState, this.progressState, this.callback, continuation);
    }

    @Override
    public final Object l(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (this.label) {
                case 0:
                    n3.y_2.w(result);
                    AuthorizationResponse response = AuthorizationResponse.fromIntent(this.data);
                    if (response == null) {
                        // The provider answered with an error instead of a code.
                        AuthorizationException error = AuthorizationException.fromIntent(this.data);
                        // Throwing rather than returning routes this case into the same catch as
                        // network failures, so its message becomes the error text like any other.
                        throw error != null ? error : new IllegalStateException("no authorization response");
                    }
                    // label is set before each call so that a suspended call resumes at the
                    // matching case.
                    this.label = 1;
                    result = this.oauth.exchangeCode(response, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    n3.y_2.w(result);
                    break;
                // Resumed after fetchUserInfo: result is the user, so finish runs directly and the
                // token step is skipped.
                case 2:
                    n3.y_2.w(result);
                    return finish((UserInfo) result);
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Reached either straight from case 0 or from case 1; in both, result is the
            // TokenResponse from exchangeCode.
            this.tokens = (TokenResponse) result;
            this.label = 2;
            result = this.oauth.fetchUserInfo(this.tokens.accessToken, this);
            if (result == suspended) {
                return suspended;
            }
            return finish((UserInfo) result);
        } catch (Exception e) {
            // pendingState is cleared only here; on success it stays set, and progressState is
            // never touched on failure.
            this.pendingState.setValue(Boolean.FALSE);
            String message = e.getMessage();
            this.errorState.setValue(message != null ? message : this.context.getString(R.string.error_unknown));
            return u2.m_2.a;
        }
    }

    // Nothing is stored until both the tokens and the user are known.
    private Object finish(UserInfo user) {
        // finish is called inside the try, so an exception while saving or starting the refresh
        // also ends in the catch and shows its message, though tokens saved before that exception
        // stay stored.
        this.repository.saveTokens(this.tokens.accessToken, this.tokens.refreshToken);
        this.repository.saveProfile(user);
        this.progressState.setValue(Boolean.TRUE);
        // callback is handed to the status refresh, whereas the pairing path passes null.
        PairingFlow.refreshStatus(this.context, this.callback);
        return u2.m_2.a;
    }
}
