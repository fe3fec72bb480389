/*
 * Renders the confirm button of a delete dialog: g hands M.l0_2.g a DeleteModelAction callback and
 * the ModelCardLambdas.confirmDeleteLabel content. The callback is kept in the composer slot
 * between calls and rebuilt only when authStore or authStoreAdapter reports a change, or when the
 * slot still holds P.l_2.a.
 */
package app.model;

import android.content.Context;

public final class DeleteConfirmContent implements H2.e_2 {
    public final Context authStore;
    public final PendingDelete authStoreAdapter;
    public final P.Y_2 context;
    public final P.Y_2 keyStore;
    public final P.Y_2 intent;

    public DeleteConfirmContent(P.Y_2 context, P.Y_2 keyStore, P.Y_2 intent, Context authStore,
            PendingDelete authStoreAdapter) {
        this.authStore = authStore;
        this.authStoreAdapter = authStoreAdapter;
        this.context = context;
        this.keyStore = keyStore;
        this.intent = intent;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.x() returns true, only
        // composer.L() runs and no callback is built or passed on.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-823545601);
            boolean contextChanged = composer.h(this.authStore);
            PendingDelete authStoreAdapter = this.authStoreAdapter;
            boolean anyChanged = contextChanged | composer.h(authStoreAdapter);
            Object remembered = composer.G();
            // The three P.Y_2 fields are not checked here, so a reused action keeps the state
            // holders it was first built with.
            if (anyChanged || remembered == P.l_2.a) {
                P.Y_2 intent = this.intent;
                Context authStore = this.authStore;
                P.Y_2 context = this.context;
                P.Y_2 keyStore = this.keyStore;
                // Argument order matters: context, keyStore and intent land in DeleteModelAction's
                // externalModels, internalModels and context slots.
                remembered = new DeleteModelAction(context, keyStore, intent, authStore, authStoreAdapter);
                composer.a0(remembered);
            }
            H2.a_2 onDelete = (H2.a_2) remembered;
            composer.p(false);
            M.l0_2.g(onDelete, null, false, null, null, null, ModelCardLambdas.confirmDeleteLabel, composer, 805306368, 510);
        }
        return u2.m_2.a;
    }
}
