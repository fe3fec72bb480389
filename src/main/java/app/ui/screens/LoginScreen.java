/*
 * Compose function with a hand-written restart path. render builds a dirty mask from its four
 * arguments, then either skips the body or lays out a column: the title, two buttons and the error
 * when there is one. When composer.r() gives a restart holder, it stores in restart.d a lambda
 * that calls render again with the same arguments.
 */
package app.ui.screens;

import app.model.ButtonLabelLambda;

import com.fenvalio.ai.mobiledevice.R;

/**
 * The login screen: the app's name, "sign in" (its label turns into a spinner while signing in), a
 * second button to pairing with a token, and the last sign-in error.
 */
public abstract class LoginScreen {
    public static final void render(boolean signingIn, String error, H2.a_2 onSignIn, H2.a_2 onTokenPairing, P.p_2 composer, int changed) {
        composer.S(1432616904);
        // Each argument adds one of two bits, the larger one when composer.f or composer.h returns
        // true: signingIn 4 or 2, error 32 or 16, onSignIn 256 or 128, onTokenPairing 2048 or
        // 1024.
        int dirty = changed | (composer.f(signingIn) ? 4 : 2) | (composer.f(error) ? 32 : 16) | (composer.h(onSignIn) ? 256 : 128) | (composer.h(onTokenPairing) ? 2048 : 1024);
        // Example: with changed 0 and every check false, dirty is 2+16+128+1024 = 1170, which
        // passes the test, and composer.L() runs when composer.x() is true. If signingIn's check
        // is true, the 2 becomes 4, dirty & 1171 is 1168, and the column is built.
        if ((dirty & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            b0.o_2 fillWidth = androidx.compose.foundation.layout.b_2.a;
            composer.U();
            if (composer.O) {
                composer.l(A0.i_2.b);
            } else {
                composer.d0();
            }
            P.d_2.Q(A0.i_2.e, composer, z.q_2.a(new z.g_2(16), b0.b_2.q, composer, 54));
            P.d_2.Q(A0.i_2.c, composer, androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.b, 24));
            M.z0_2.b(a.a_2.z0(R.string.app_name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, M.l0_2.k(composer).f, composer, 0, 65534);
            // Both buttons are off while a sign-in runs.
            M.l0_2.b(onSignIn, fillWidth, !signingIn, null, null, null, null, null,
                    X.f_2.b(-1309553460, new ButtonLabelLambda(0, signingIn), composer), composer, 805306416, 504);
            M.l0_2.g(onTokenPairing, fillWidth, !signingIn, null, null, null, X.f_2.b(-617420981, (H2.f_2) (row, c, flags) -> {
                M.z0_2.b(a.a_2.z0(R.string.pair_title, (P.p_2) c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (P.p_2) c, 0, 131070);
                return u2.m_2.a;
            }, composer), composer, 805306416, 56);
            composer.Q(-1254376219);
            // The error line is emitted only for a non-null error, inside the composer.Q group
            // that the following p(false) closes.
            if (error != null) {
                M.z0_2.b(error, null, M.l0_2.i(composer).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, M.l0_2.k(composer).k_2, composer, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
        }
        P.n0_2 restart = composer.r();
        if (restart != null) {
            // The lambda captures the original arguments and changed, and reruns render with them
            // on composer c.
            restart.d = (H2.e_2) (c, flags) -> {
                render(signingIn, error, onSignIn, onTokenPairing, (P.p_2) c, P.d_2.U(changed | 1));
                return u2.m_2.a;
            };
        }
    }
}
