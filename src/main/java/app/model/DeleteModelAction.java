/*
 * Carries out a confirmed model deletion. The entry named after the pending file is dropped from
 * either the external or the internal model map state. ModelRuntimeService is then started with a
 * DELETE action naming the kind and the file, and finally the pending-delete state is set to null.
 * The kind's ordinal picks the map, so the order of DeleteKind's constants is part of how this
 * works.
 */
package app.model;

import android.content.Context;
import android.content.Intent;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;

import java.io.File;
import java.util.Map;

public final class DeleteModelAction implements H2.a_2 {
    public final PendingDelete pendingDelete;
    public final Context appContext;
    public final P.Y_2 externalModels;
    public final P.Y_2 internalModels;
    public final P.Y_2 context;

    public DeleteModelAction(P.Y_2 externalModels, P.Y_2 internalModels, P.Y_2 context, Context appContext,
            PendingDelete pendingDelete) {
        this.pendingDelete = pendingDelete;
        this.appContext = appContext;
        this.externalModels = externalModels;
        this.internalModels = internalModels;
        this.context = context;
    }

    @Override
    public final Object a() {
        PendingDelete pendingDelete = this.pendingDelete;
        DeleteKind kind = pendingDelete.kind;
        int ordinal = kind.ordinal();
        File modelRef = pendingDelete.file;
        // Stays the empty map when no entries remain after the removal.
        Object remaining = kotlin.collections.MapsKt.emptyMap();
        // Ordinal 0 edits externalModels and ordinal 1 edits internalModels. Any other ordinal
        // throws NoWhenBranchMatchedException before any state or service is touched.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            P.Y_2 internalModels = this.internalModels;
            Map models = (Map) internalModels.getValue();
            String name = modelRef.getName();
            I2.k.f("<this>", models);
            // Removal runs on a fresh mutable copy keyed by the bare file name, so the map read
            // from state is left unchanged. A name that is not present just yields a copy of the
            // same size.
            Map copy = kotlin.collections.MapsKt.toMutableMap(models);
            copy.remove(name);
            int size = copy.size();
            // Empty and single-entry results use the compact map forms
            if (size != 0) {
                if (size != 1) {
                    remaining = copy;
                } else {
                    // Example: removing a from {a, b} leaves size 1, so {b} is stored through
                    // toSingletonMap.
                    remaining = kotlin.collections.MapsKt.toSingletonMap(copy);
                }
            }
            internalModels.setValue(remaining);
        } else {
            P.Y_2 externalModels = this.externalModels;
            Map models = (Map) externalModels.getValue();
            String name = modelRef.getName();
            I2.k.f("<this>", models);
            Map copy = kotlin.collections.MapsKt.toMutableMap(models);
            copy.remove(name);
            int size = copy.size();
            // Same size rule as the internal branch: 0 keeps the default, 1 goes through toSingletonMap,
            // more stores the map as is.
            if (size != 0) {
                if (size != 1) {
                    remaining = copy;
                } else {
                    remaining = kotlin.collections.MapsKt.toSingletonMap(copy);
                }
            }
            externalModels.setValue(remaining);
        }
        int notificationId = ModelRuntimeService.notificationId;
        String fileName = modelRef.getName();
        I2.k.e("getName(...)", fileName);
        Context appContext = this.appContext;
        I2.k.f("context", appContext);
        // Only the kind's name and the bare file name travel as extras; the file's directory is
        // not sent.
        Intent intent = new Intent(appContext, ModelRuntimeService.class).setAction("com.fenvalio.ai.mobiledevice.action.DELETE")
                .putExtra("modelKind", kind.name()).putExtra("fileName", fileName);
        I2.k.e("putExtra(...)", intent);
        appContext.startForegroundService(intent);
        // If startForegroundService throws, this line is not reached, so the pending delete stays
        // set while the map already lacks the entry.
        context.setValue(null);
        return u2.m_2.a;
    }
}
