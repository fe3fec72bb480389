/*
 * Renders a text label for a pending delete. The email flag picks one of two string resources,
 * each formatted with the pending file's name, and M.z0_2.b draws the resulting string.
 */
package app.model;

import java.io.File;

public final class ModelFileLabel implements H2.e_2 {
    public final boolean email;
    public final PendingDelete authState;

    public ModelFileLabel(boolean email, PendingDelete authState) {
        this.email = email;
        this.authState = authState;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            PendingDelete authState = this.authState;
            boolean email = this.email;
            File modelRef = authState.file;
            String label;
            // Example: with email true and file name x, resource 2131558538 is formatted with x as
            // its only argument; otherwise resource 2131558537 is used the same way.
            if (email) {
                composer.Q(-823554357);
                label = a.a_2.A0(2131558538, new Object[]{modelRef.getName()}, composer);
                composer.p(false);
            } else {
                composer.Q(-823551068);
                label = a.a_2.A0(2131558537, new Object[]{modelRef.getName()}, composer);
                composer.p(false);
            }
            M.z0_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        }
        return u2.m_2.a;
    }
}
