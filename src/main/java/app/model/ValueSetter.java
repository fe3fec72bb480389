/*
 * Writes a String input into one state holder, and both kind branches do the same thing, so kind
 * has no effect on the result. The input is cast to String, so any other non-null type throws
 * ClassCastException, while null is stored unchanged.
 */
package app.model;

public final class ValueSetter implements H2.c_2 {
    public final int kind;
    public final P.Y_2 state;

    public ValueSetter(P.Y_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object input) {

        switch (this.kind) {
            case 0:
                P.Y_2 mutableStateC = this.state;
                String value1 = (String) input;

                mutableStateC.setValue(value1);
                return u2.m_2.a;
            default:
                P.Y_2 mutableStateB = state;
                String value2 = (String) input;
                mutableStateB.setValue(value2);
                return u2.m_2.a;
        }
    }
}
