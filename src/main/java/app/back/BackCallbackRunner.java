/*
 * Zero-argument action bound to an OnBackDispatcher, with a mode that picks the dispatcher call.
 * Mode 1 cancels the current back callback, and mode 0 or any other value invokes it.
 */
package app.back;

import kotlin.Unit;

import functions.Action;

import kotlin.jvm.internal.Lambda;

public final class BackCallbackRunner extends Lambda<Object> implements Action {

    public final int mode;
    public final OnBackDispatcher owner;
    public BackCallbackRunner(OnBackDispatcher onBackDispatcher, int i) {
        super(0);
        this.mode = i;
        this.owner = onBackDispatcher;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit, so callers get no result from the dispatcher call.
        switch (mode) {
            case 0:
                this.owner.invokeCurrent();
                return Unit.INSTANCE;
            case 1:
                this.owner.cancelCurrent();
                return Unit.INSTANCE;
            default:
                this.owner.invokeCurrent();
                return Unit.INSTANCE;
        }
    }
}
