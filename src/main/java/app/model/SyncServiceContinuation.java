/*
 * Keeps the state of SyncForegroundService.runSync between resumptions, namely the service it
 * belongs to and saved locals. Its l() records the result in input, ORs Integer.MIN_VALUE into
 * label and calls runSync on the same service with null and itself.
 */
package app.model;

import com.fenvalio.ai.mobiledevice.SyncForegroundService;

public final class SyncServiceContinuation extends A2.c_2 {
    public Object savedFirst;
    public String savedText;
    public Object savedSecond;
    public SyncForegroundService savedService;
    public final SyncForegroundService service;
    public Object input;
    public int label;

    public SyncServiceContinuation(SyncForegroundService syncForegroundService, y2.c_2 completion) {
        super(completion);
        this.service = syncForegroundService;
    }

    @Override
    public final Object l(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        int notificationId = SyncForegroundService.NOTIFICATION_ID;
        return this.service.runSync(null, this);
    }
}
