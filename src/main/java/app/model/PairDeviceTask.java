/*
 * Coroutine body for one pairing attempt: l runs as a label-driven state machine around the single
 * suspending call SyncCoordinator.pairDevice, then turns its outcome into screen state. g builds a
 * fresh instance through j and starts it, so each launch gets its own label starting at 0.
 */
package app.model;

import android.content.Context;

import app.sync.PairingFlow;
import app.sync.SyncCoordinator;

import com.fenvalio.ai.mobiledevice.R;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Pairs the device with a code. Once the code is accepted it waits for the sync service: awaitingSync
 * is set and a sync is asked for; SyncStateReceiver ends the step (home, or the error). A refused code or a
 * failed request ends the busy state and shows the message.
 */
public final class PairDeviceTask extends A2.j_2 implements H2.e_2 {
    public final Context context;
    public final AccountStore store;
    public final String code;
    public final P.Y_2 busyState;
    public final P.Y_2 errorState;
    public final P.Y_2 awaitingSyncState;
    /**
     * 0 before pairDevice is called, 1 once it has been called and is resumed with its result; any
     * other value is rejected.
     */
    public int label;

    public PairDeviceTask(Context context, AccountStore store, String code, P.Y_2 busyState, P.Y_2 errorState,
            P.Y_2 awaitingSyncState, y2.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.store = store;
        this.code = code;
        this.busyState = busyState;
        this.errorState = errorState;
        this.awaitingSyncState = awaitingSyncState;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((PairDeviceTask) j(scope, (y2.c_2) continuation)).l(u2.m_2.a);
    }

    @Override
    public final y2.c_2 j(Object scope, y2.c_2 continuation) {
        return new PairDeviceTask(context, store, code, busyState, errorState, awaitingSyncState, continuation);
    }

    @Override
    public final Object l(Object result) {
        String message = null;
        try {
            switch (this.label) {
                case 0:
                    n3.y_2.w(result);
                    this.label = 1;
                    // label is set to 1 before the call, so a suspended pairDevice resumes into
                    // case 1 with its result and then reaches the same checks below.
                    result = SyncCoordinator.pairDevice(context, store, code, new FileCleaner(context), this);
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
            // Only a FailureResult counts as refused; any other result is taken as accepted.
            if (result instanceof FailureResult) {
                message = ((FailureResult) result).message;
            }
        } catch (Exception e) {
            // A thrown exception becomes the error text, falling back to the unknown-error string
            // resource when the exception has no message.
            message = e.getMessage() != null ? e.getMessage() : context.getString(R.string.error_unknown);
        }
        // Ended here either way: SyncStateReceiver ends the sign-in's busy state, not this screen's.
        PairingFlow.setBusy(busyState, false);
        // Example: a FailureResult with message "bad code" puts that text in errorState and leaves
        // awaitingSync untouched; an accepted code sets awaitingSync to TRUE and asks for a status
        // refresh with a null callback.
        if (message != null) {
            errorState.setValue(message);
        } else {
            awaitingSyncState.setValue(Boolean.TRUE);
            PairingFlow.refreshStatus(context, null);
        }
        return u2.m_2.a;
    }
}
