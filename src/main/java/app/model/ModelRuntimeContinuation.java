/*
 * Holds the state of a suspended ModelRuntimeService.loadModel call. On resume, l stores the
 * delivered result, sets the sign bit of label and calls loadModel again with this object, passing
 * null and false for the other two arguments.
 */
package app.model;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;

public final class ModelRuntimeContinuation extends A2.c_2 {
    public ModelRuntimeService service;
    public DeleteKind kind;
    public FileOperation store;
    public Object result;
    public int label;
    public final ModelRuntimeService owner;

    public ModelRuntimeContinuation(ModelRuntimeService modelRuntimeService, y2.c_2 completion) {
        super(completion);
        this.owner = modelRuntimeService;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ModelRuntimeService.loadModel(this.owner, null, false, this);
    }
}
