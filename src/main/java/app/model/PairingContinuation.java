/*
 * Carries the suspended state of SyncCoordinator.pairDevice. Its l() stores the result, ORs
 * Integer.MIN_VALUE into label and calls pairDevice again with null arguments and this object.
 */
package app.model;

import app.sync.SyncCoordinator;

public final class PairingContinuation extends A2.c_2 {
    public m1.d_2 controller;
    public String code;
    public FileCleaner flow;
    public Object input;
    public Object result;
    public int label;

    public PairingContinuation(y2.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SyncCoordinator.pairDevice(null, null, null, null, this);
    }

}
