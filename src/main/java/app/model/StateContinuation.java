/*
 * Holds the saved account, token and input for SyncCoordinator.syncState. Its l() stores the
 * result in input, sets the top bit of label and re-enters syncState with two nulls and itself.
 */
package app.model;

import app.sync.SyncCoordinator;

public final class StateContinuation extends A2.c_2 {
    public AccountStore account;
    public String token;
    public Object input;
    public int label;

    public StateContinuation(y2.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return SyncCoordinator.syncState(null, null, this);
    }
}
