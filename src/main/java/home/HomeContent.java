/*
 * Lays out the home screen as one column: the signed-in name, an optional email and tailnet
 * address, a ModelInfoCard built from the sync and runtime arguments, and two full-width buttons.
 * Content opens the column through startColumn and closes it at the end, and label wraps each
 * button's text. At the end every argument is captured in ModelFileContent, so the same call can
 * be made again.
 */
package home;

import app.model.HomeUser;
import app.model.ModelFileContent;
import app.model.ModelInfoCard;

/**
 * The home screen: who is signed in, the tailnet address, the status card (runtime, active model,
 * sync now, the last sync's message and time) and the ways to the models and settings screens.
 */
public final class HomeContent {
    private HomeContent() {
    }

    /**
     * changed and defaults are never read here; they are only passed on to ModelFileContent.
     */
    public static void Content(HomeUser user, String tailnetIp, boolean syncing, String syncMessage, Long lastSyncAtMs,
            Boolean syncSuccess, boolean running, H2.a_2 onSyncNow, H2.a_2 onSettings, String activeModel,
            H2.a_2 onModels, P.p_2 composer, int changed, int defaults) {
        composer.S(-1296243094);
        b0.o_2 screen = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.b, 24);
        startColumn(screen, composer);
        M.A0_2 type = M.l0_2.k(composer);
        // A token pairing stores no profile: the device itself is who is signed in then.
        String name = user == null ? null : user.displayName != null ? user.displayName : user.email;
        // The title is the display name, else the email, else the fixed paired-device label.
        M.z0_2.b(name != null ? name : "Dispositivo pareado", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.f, composer, 0, 65534);
        composer.Q(-1296231311);
        // The email gets its own line only when the display name has already taken the title;
        // otherwise the email is the title or is absent.
        if (user != null && user.displayName != null && user.email != null) {
            M.z0_2.b(user.email, null, M.l0_2.i(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.k_2, composer, 0, 65530);
        }
        composer.p(false);
        composer.Q(-1296226052);
        // The tailnet line appears only once an address is known.
        if (tailnetIp != null) {
            M.z0_2.b("IP na tailnet: " + tailnetIp, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.k_2, composer, 0, 65534);
        }
        composer.p(false);
        // The card's button is "sync now": busy while a sync runs; ready is the last sync's success.
        X.a_2 card = X.f_2.b(-1296219982, new ModelInfoCard(syncing, onSyncNow, syncMessage, lastSyncAtMs, running,
                syncSuccess, activeModel), composer);
        material.MaterialComponents.card(androidx.compose.foundation.layout.b_2.a, null, null, null, card, composer, 196614, 30);
        // The models button text comes from a string resource, while the settings text is literal.
        label(onModels, a.a_2.z0(2131558566, composer), -1296210311, composer);
        label(onSettings, "Configurações", -1296207090, composer);
        composer.p(true);
        P.n0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ModelFileContent(user, tailnetIp, syncing, syncMessage, lastSyncAtMs, syncSuccess, running,
                    onSyncNow, onSettings, activeModel, onModels, changed, defaults);
        }
    }

    /** A full-width text button. */
    private static void label(H2.a_2 onClick, String text, int key, P.p_2 composer) {
        // The lambda ignores its row and flags and draws only the text, using the composer it is
        // given.
        X.a_2 content = X.f_2.b(key, (H2.f_2) (row, c, flags) -> {
            M.z0_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (P.p_2) c, 0, 131070);
            return u2.m_2.a;
        }, composer);
        M.l0_2.f(onClick, androidx.compose.foundation.layout.b_2.a, true, null, null, null, null, content, composer, 805306416, 508);
    }

    /** Opens a Column node (16 apart, start-aligned); the caller closes it with p(true). */
    private static void startColumn(b0.o_2 modifier, P.p_2 composer) {
        z.s_2 policy = z.q_2.a(new z.g_2(16), b0.b_2.o, composer, 6);
        int hash = composer.P_3;
        P.i0_2 locals = composer.m();
        b0.o_2 materialized = b0.a_2.d(composer, modifier);
        composer.U();
        if (composer.O) {
            composer.l(A0.i_2.b);
        } else {
            composer.d0();
        }
        P.d_2.Q(A0.i_2.e, composer, policy);
        P.d_2.Q(A0.i_2.d, composer, locals);
        if (composer.O || !I2.k.a(composer.G(), hash)) {
            A0.E_2.p(hash, composer, hash, A0.i_2.f);
        }
        P.d_2.Q(A0.i_2.c, composer, materialized);
    }
}
