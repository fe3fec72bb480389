/*
 * Acts as the resume point for ModelRuntimeService.start. l saves its argument in input, sets the
 * sign bit of state and calls start with the service, two nulls and this object. runtime, name,
 * extra and mutex are not set here.
 */
package app.model;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;

public final class ModelServiceStartContinuation extends A2.c_2 {
    public int state;
    public final ModelRuntimeService service;

    public Object input;
    public ModelRuntimeService runtime;
    public String name;
    public Object extra;
    public kotlinx.coroutines.sync.Mutex mutex;

    public ModelServiceStartContinuation(ModelRuntimeService service, A2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object input) {
        this.input = input;
        this.state |= 0x80000000;
        return ModelRuntimeService.start(service, null, null, this);
    }
}
