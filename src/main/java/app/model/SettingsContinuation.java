package app.model;

import app.sync.SyncCoordinator;

public final class SettingsContinuation extends A2.c_2 {
    public Object input;
    public int label;

    public SettingsContinuation(y2.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object result) {
        // Saves the resumed value, sets label's sign bit and re-enters syncAccount with this
        // object.
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return SyncCoordinator.syncAccount(null, null, null, this);
    }
}
