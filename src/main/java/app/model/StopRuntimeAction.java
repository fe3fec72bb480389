/*
 * Coroutine block that resets the sync engine for the given kind, then asks the service to refresh
 * its status. g builds a copy bound to the new completion via j, runs its body at once and returns
 * unit whatever the body returns. l takes no suspension points.
 */
package app.model;

import app.sync.SyncCoordinator;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;

public final class StopRuntimeAction extends A2.j_2 implements H2.e_2 {
    public final DeleteKind kind;
    public final ModelRuntimeService service;

    public StopRuntimeAction(DeleteKind deleteKind, ModelRuntimeService modelRuntimeService, y2.c_2 completion) {
        super(2, completion);
        this.kind = deleteKind;
        this.service = modelRuntimeService;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        StopRuntimeAction action = (StopRuntimeAction) j((R2.v_2) obj, (y2.c_2) obj2);
        u2.m_2 unit = u2.m_2.a;
        action.l(unit);
        return unit;
    }

    @Override
    public final y2.c_2 j(Object obj, y2.c_2 completion) {
        return new StopRuntimeAction(this.kind, this.service, completion);
    }

    @Override
    public final Object l(Object obj) {
        n3.y_2.w(obj);
        // Reset runs before refreshStatus, so the status refresh happens after the engine for this
        // kind has been reset.
        SyncCoordinator.engineFor(this.kind).reset();
        int notificationId = ModelRuntimeService.notificationId;
        this.service.refreshStatus();
        return u2.m_2.a;
    }
}
