/*
 * Resumption object for SyncCoordinator.postJson: l keeps the resumed value in input and calls
 * postJson again with null for its first three arguments and this object as the last.
 */
package app.model;

import app.sync.SyncCoordinator;

public final class PostJsonContinuation extends A2.c_2 {
    public Object input;
    public int label;

    public PostJsonContinuation(y2.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object result) {
        // Saves the resumed value, sets label's sign bit and re-enters postJson with this
        // object.
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return SyncCoordinator.postJson(null, null, null, this);
    }
}
