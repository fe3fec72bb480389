/*
 * Looks up the first catalogue model of one kind and probes its hub file for a size, retrying on
 * failure. load is a resumable state machine. State 1 is the pause between attempts, with the
 * request, the remaining attempts and the pause saved in the continuation.
 */
package app.model;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The known-good model a kind loads first: index 0 the catalogue's first embedding model, 1 its
 * first transcription model. {@link #load} asks the model hub for that file's size.
 */
public final class LoadSpec {
    public final int index;

    public LoadSpec(int index) {
        this.index = index;
    }

    /**
     * The size in bytes the hub gives for the file, or -1 when it has none; a hub that cannot be
     * reached is asked again, up to {@code attempts} times, {@code pauseMs} apart.
     */
    public final Object load(int attempts, long pauseMs, y2.c_2 continuation) {
        StateMachineContinuation c;
        if (continuation instanceof StateMachineContinuation && (((StateMachineContinuation) continuation).suspendState & Integer.MIN_VALUE) != 0) {
            c = (StateMachineContinuation) continuation;
            c.suspendState -= Integer.MIN_VALUE;
        } else {
            c = new StateMachineContinuation(this, (A2.c_2) continuation);
        }
        a3.y_2 request;
        switch (c.suspendState) {
            case 0:
                n3.y_2.w(c.input);
                // index picks a kind by ordinal, so only 0 and 1 are valid. The kind must have at
                // least one catalogue entry, or get(0) throws.
                KnownGoodModel model = (KnownGoodModel) ModelCatalog.ofKind(DeleteKind.values()[index]).get(0);
                request = new J0.p_2().p(model.downloadUrl).g();
                c.spec = this;
                break;
            case 1:
                n3.y_2.w(c.input);
                request = c.flow;
                attempts = c.step;
                pauseMs = c.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // With attempts 3, each failing attempt but the last is followed by a pause, so there are
        // at most three tries and two pauses before -1. With attempts 0 nothing is tried and -1 is
        // returned.
        while (attempts-- > 0) {
            try (a3.C_2 response = new HttpClientHolder().client.b(request).f()) {
                // A response for which b() is false gives -1 at once without another try. The
                // try-with-resources closes the response either way.
                return response.b() ? response.response.body().contentLength() : -1L;
            } catch (Exception unreachable) {
                if (attempts == 0) {
                    break;
                }
            }
            // The locals are saved before delay because a suspension there loses them. Case 1
            // reads them back and the loop goes on.
            c.flow = request;
            c.step = attempts;
            c.result = pauseMs;
            c.suspendState = 1;
            if (DelayKt.delay(pauseMs, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return -1L;
    }
}
