/*
 * Resets the held state to null when a() is called. Both branches of the kind switch do the same,
 * so every kind value clears it.
 */
package app.model;

public final class ClearStateAction implements H2.a_2 {
    public final int kind;
    public final P.Y_2 stateFlow;

    public ClearStateAction(P.Y_2 mutableState, int i) {
        this.kind = i;
        this.stateFlow = mutableState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                this.stateFlow.setValue(null);
                return u2.m_2.a;
            default:
                this.stateFlow.setValue(null);
                return u2.m_2.a;
        }
    }
}
