/*
 * Each call of g draws the dialog's dismiss button: it wraps the held state and id in a
 * ClearStateAction and passes it to M.l0_2.f together with CANCEL_LABEL, whose body shows the text
 * "Cancelar".
 */
package screen;

/**
 * Dismiss button of a dialog: clears the state that keeps the dialog open. Case 1 is the delete
 * dialog's "cancel".
 */
public final class DismissLambda implements H2.e_2 {
    /**
     * Static, so every instance shares this one label body.
     */
    static final X.a_2 CANCEL_LABEL = new X.a_2(-1917613386, false, (H2.f_2) (scope, composer, changed) -> {
        M.z0_2.b("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (P.p_2) composer, 0, 131070);
        return u2.m_2.a;
    });
    public final P.Y_2 state;
    public final int id;

    public DismissLambda(P.Y_2 state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        M.l0_2.f(new app.model.ClearStateAction(state, id), null, true, null, null, null, null, CANCEL_LABEL,
                (P.p_2) composer, 805306368, 510);
        return u2.m_2.a;
    }
}
