/*
 * Composes a settings screen with a back action whose text is "Voltar" and an account button that
 * shows label, each wired to its own callback. A dirty mask decides whether the body can be
 * skipped. The restart block renders the screen again with the same arguments.
 */
package account;

/**
 * The settings screen: back, and the account action under its label ("log out" after an OAuth
 * sign-in, "unpair device" after pairing with a token), which runs onLogout.
 */
public abstract class SettingsScreen {
    public static final void render(String label, H2.a_2 onBack, H2.a_2 onLogout, P.p_2 composer, int changed) {
        composer.S(-1980123465);
        // Each argument adds one of two bits, chosen by whether composer.f or composer.h returns
        // true: label adds 4 or 2, onBack adds 32 or 16, and onLogout adds 256 or 128.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.h(onLogout) ? 256 : 128);
        // 147 masks bits 1, 2, 16 and 128. With changed 0 and no argument flagged, dirty is
        // 2|16|128 = 146, so the body is skipped if composer.x() also holds.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            composer.U();
            if (composer.O) {
                composer.l(A0.i_2.b);
            } else {
                composer.d0();
            }
            P.d_2.Q(A0.i_2.e, composer, z.q_2.a(new z.g_2(16), b0.b_2.o, composer, 6));
            P.d_2.Q(A0.i_2.c, composer, androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.b, 24));
            M.l0_2.e(onBack, null, true, null, X.f_2.b(1771409802, (H2.e_2) (c, flags) -> {
                M.K.a(null, "Voltar", null, 0L, (P.p_2) c, 48, 12);
                return u2.m_2.a;
            }, composer), composer, 196608, 14);
            M.l0_2.b(onLogout, androidx.compose.foundation.layout.b_2.a, true, null, null, null, null, null, X.f_2.b(-1440143301, (H2.f_2) (row, c, flags) -> {
                M.z0_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (P.p_2) c, 0, 131070);
                return u2.m_2.a;
            }, composer), composer, 805306416, 508);
            composer.p(true);
        }
        P.n0_2 restart = composer.r();
        if (restart != null) {
            // Captures the same label and both callbacks, so a restart redraws this screen with
            // identical inputs.
            restart.d = (H2.e_2) (c, flags) -> {
                render(label, onBack, onLogout, (P.p_2) c, P.d_2.U(changed | 1));
                return u2.m_2.a;
            };
        }
    }
}
