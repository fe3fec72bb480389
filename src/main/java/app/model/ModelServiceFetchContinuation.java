/*
 * Acts as the resume point for ModelRuntimeService.fetchModelFile. l stores the incoming result,
 * sets the sign bit of state and calls fetchModelFile with this object, returning what that call
 * returns. runtime, file and model are not touched here.
 */
package app.model;

import com.fenvalio.ai.mobiledevice.ModelRuntimeService;

import java.io.File;

public final class ModelServiceFetchContinuation extends A2.c_2 {
    public int state;
    public final ModelRuntimeService service;
    public Object result;

    public ModelRuntimeService runtime;
    public File file;
    public KnownGoodModel model;

    public ModelServiceFetchContinuation(ModelRuntimeService service, A2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        int i = ModelRuntimeService.notificationId;
        return service.fetchModelFile(this);
    }
}
