/*
 * Holds the suspended state of ModelRuntimeService.handleDelete. state is its step and result the
 * value it resumes with; intent and runtime are slots for values kept across a suspension, and
 * service is the instance handleDelete is re-entered on.
 */
package app.model;

import android.content.Intent;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;

public final class ModelServiceDeleteContinuation extends A2.c_2 {
    public int state;
    public Object result;
    public final ModelRuntimeService service;
    public Intent intent;
    public ModelRuntimeService runtime;

    public ModelServiceDeleteContinuation(ModelRuntimeService service, A2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the sign bit before re-entering handleDelete with this object and two null
        // arguments.
        this.state |= 0x80000000;
        return ModelRuntimeService.handleDelete(service, null, null, this);
    }
}
