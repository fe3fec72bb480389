/*
 * Runs as a coroutine block that removes one file of a kind from the models directory of
 * ModelRuntimeService. When that file is the kind's stored selection, it first resets the kind's
 * engine, clears the stored name and may move the active kind, so nothing keeps pointing at a
 * missing file. The file is then deleted and refreshStatus is called, in that order, so the status
 * is read after the deletion.
 */
package app.model;

import android.content.Context;

import app.sync.SyncCoordinator;
import app.ui.models.ModelScreens;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;

import java.io.File;

/**
 * Deletes one model file of a given kind from the models directory, then refreshes the status.
 */
public final class DeleteModelFileTask extends A2.j_2 implements H2.e_2 {
    public final ModelRuntimeService service;
    public final DeleteKind kind;
    public final String fileName;

    public DeleteModelFileTask(ModelRuntimeService modelRuntimeService, DeleteKind deleteKind, String str, y2.c_2 completion) {
        super(2, completion);
        this.service = modelRuntimeService;
        this.kind = deleteKind;
        this.fileName = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // A fresh copy is made for each run. Whatever l returns is dropped, and u2.m_2.a is
        // returned.
        DeleteModelFileTask action = (DeleteModelFileTask) j((R2.v_2) obj, (y2.c_2) obj2);
        u2.m_2 unit = u2.m_2.a;
        action.l(unit);
        return unit;
    }

    @Override
    public final y2.c_2 j(Object obj, y2.c_2 completion) {
        return new DeleteModelFileTask(this.service, this.kind, this.fileName, completion);
    }

    @Override
    public final Object l(Object obj) {
        n3.y_2.w(obj);
        ModelRuntimeService runtimeService = this.service;
        DeleteKind deleteKind = this.kind;
        String name = this.fileName;
        // Deleting the selected model also unloads it and clears the selection
        if (name.equals(runtimeService.registry().getStoredFileName(deleteKind))) {
            // The reset runs before the selection is cleared. If the deleted kind was active, the
            // active kind falls back to EMBEDDING. For EMBEDDING itself this leaves it unchanged.
            SyncCoordinator.engineFor(deleteKind).reset();
            runtimeService.registry().storeFileName(deleteKind, null);
            if (deleteKind == runtimeService.kind) {
                runtimeService.kind = DeleteKind.EMBEDDING;
            }
        }
        Context context = runtimeService.getApplicationContext();
        I2.k.e("getApplicationContext(...)", context);
        File modelsDir = ModelScreens.getModelsDirectory(context);
        // A file that is already gone makes delete() return false. The status refresh runs either
        // way.
        new File(modelsDir, name).delete();
        runtimeService.refreshStatus();
        return u2.m_2.a;
    }
}
