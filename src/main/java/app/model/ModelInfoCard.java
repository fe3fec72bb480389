/*
 * Emits a model status card. It shows a padded column with a title, a row holding a colored status
 * dot and status text, a label and model name block, a full-width action button, and optional
 * message and last-update lines. Each of the three layouts (outer column, row, inner column) goes
 * through the same composer steps: start, create or reuse the node, set measure policy, locals,
 * composite hash and modifier, emit children, and end with p(true). Optional pieces sit inside
 * Q(key) and p(false) pairs, which must stay balanced.
 */
package app.model;

import androidx.compose.foundation.layout.FillElement;

import java.text.DateFormat;
import java.util.Date;

public final class ModelInfoCard implements H2.f_2 {
    /**
     * When true, the action button is disabled, and the same flag is passed into the button
     * content.
     */
    public final boolean busy;
    public final H2.a_2 onClick;
    public final String message;
    /**
     * Epoch milliseconds; when non-null they are shown as a short time in the default locale.
     */
    public final Long updatedAt;
    public final boolean running;
    /**
     * Only Boolean.TRUE counts as ready; null and false are treated the same.
     */
    public final Boolean ready;
    public final String modelName;

    public ModelInfoCard(boolean busy, H2.a_2 onClick, String message, Long updatedAt, boolean running, Boolean ready, String modelName) {
        this.message = message;
        this.onClick = onClick;
        this.busy = busy;
        this.ready = ready;
        this.modelName = modelName;
        this.updatedAt = updatedAt;
        this.running = running;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.t_2 scope = (z.t_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        I2.k.f("$this$Card", scope);
        // Skips the whole body when nothing relevant changed and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            b0.l_2 baseModifier = b0.l_2.a;
            b0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(baseModifier, 16);
            z.b_2 topArrangement = z.j_2.a;
            z.g_2 spacing = new z.g_2(12);
            b0.e_2 startAlignment = b0.b_2.o;
            z.s_2 columnPolicy = z.q_2.a(spacing, startAlignment, composer, 6);
            int columnHash = composer.P_3;
            P.i0_2 columnLocals = composer.m();
            b0.o_2 columnModifier = b0.a_2.d(composer, paddedModifier);
            A0.j_2.a.getClass();
            A0.n_2 nodeFactory = A0.i_2.b;
            composer.U();
            // While inserting, a new node is created from the shared factory; otherwise the
            // existing node is reused.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            A0.h_2 setMeasurePolicy = A0.i_2.e;
            P.d_2.Q(setMeasurePolicy, composer, columnPolicy);
            A0.h_2 setLocals = A0.i_2.d;
            P.d_2.Q(setLocals, composer, columnLocals);
            A0.h_2 setCompositeHash = A0.i_2.f;
            // The composite hash is written only when inserting or when the stored value differs
            // from the new one.
            if (composer.O || !I2.k.a(composer.G(), columnHash)) {
                A0.E_2.p(columnHash, composer, columnHash, setCompositeHash);
            }
            A0.h_2 setModifier = A0.i_2.c;
            P.d_2.Q(setModifier, composer, columnModifier);
            M.z0_2.b(a.a_2.z0(2131558449, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, M.l0_2.k(composer).i, composer, 0, 65534);
            b0.f_2 centerVertically = b0.b_2.n;
            // Builds a row with 8-unit spacing and vertically centered children, for the dot and
            // the status text.
            z.K rowPolicy = z.J.a(new z.g_2(8), centerVertically, composer, 54);
            int rowHash = composer.P_3;
            P.i0_2 rowLocals = composer.m();
            b0.o_2 rowModifier = b0.a_2.d(composer, baseModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            P.d_2.Q(setMeasurePolicy, composer, rowPolicy);
            P.d_2.Q(setLocals, composer, rowLocals);
            if (composer.O || !I2.k.a(composer.G(), rowHash)) {
                A0.E_2.p(rowHash, composer, rowHash, setCompositeHash);
            }
            P.d_2.Q(setModifier, composer, rowModifier);
            // The dot is 10 units in size; its background color is applied below.
            b0.o_2 dotModifier = i3.d_2.p(androidx.compose.foundation.layout.b_2.e(baseModifier, 10), D.e_2.a);
            boolean isRunning = this.running;
            Boolean isReady = this.ready;
            // Status dot: green when running and ready, red when neither, amber otherwise
            z.m_2.a(androidx.compose.foundation.a_2.a(dotModifier, (!isRunning || !I2.k.a(isReady, Boolean.TRUE)) ? (isRunning || I2.k.a(isReady, Boolean.TRUE)) ? i0.J.d(4294551589L) : i0.J.d(4291176488L) : i0.J.d(4281236786L), i0.J.a_3), composer, 0);
            // The status text uses the same two inputs as the dot but has four cases: running and
            // ready, running only, ready only, or neither. Running with ready false or null picks
            // the running-only string even though the dot is amber.
            M.z0_2.b(a.a_2.z0((!isRunning || !I2.k.a(isReady, Boolean.TRUE)) ? !isRunning ? I2.k.a(isReady, Boolean.TRUE) ? 2131558461 : 2131558462 : 2131558459 : 2131558460, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, M.l0_2.k(composer).k_2, composer, 0, 65534);
            // Ends the row; the following label and name block is a separate column nested in the
            // outer one.
            composer.p(true);
            // This inner column uses start alignment and no explicit spacing, so the label and the
            // name sit directly stacked.
            z.s_2 detailsPolicy = z.q_2.a(z.j_2.c, startAlignment, composer, 0);
            int detailsHash = composer.P_3;
            P.i0_2 detailsLocals = composer.m();
            b0.o_2 detailsModifier = b0.a_2.d(composer, baseModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            P.d_2.Q(setMeasurePolicy, composer, detailsPolicy);
            P.d_2.Q(setLocals, composer, detailsLocals);
            if (composer.O || !I2.k.a(composer.G(), detailsHash)) {
                A0.E_2.p(detailsHash, composer, detailsHash, setCompositeHash);
            }
            P.d_2.Q(setModifier, composer, detailsModifier);
            String label = a.a_2.z0(2131558455, composer);
            J0.J labelStyle = M.l0_2.k(composer).l;
            M.z0_2.b(label, null, M.l0_2.i(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 65530);
            // The group wraps the fallback lookup, which runs only when modelName is null.
            composer.Q(-374090789);
            String name = this.modelName;
            if (name == null) {
                name = a.a_2.z0(2131558456, composer);
            }
            composer.p(false);
            M.z0_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, M.l0_2.k(composer).k_2, composer, 0, 65534);
            composer.p(true);
            boolean isBusy = this.busy;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            X.a_2 buttonContent = X.f_2.b(-568371759, new StatusButtonContent(0, isBusy), composer);
            // The button fills the width and is enabled only when not busy.
            M.l0_2.b(this.onClick, fillMaxWidth, !isBusy, null, null, null, null, null, buttonContent, composer, 805306416, 504);
            composer.Q(-806056211);
            String messageText = this.message;
            if (messageText != null) {
                M.z0_2.b(messageText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, M.l0_2.k(composer).l, composer, 0, 65534);
            }
            composer.p(false);
            composer.Q(-806052865);
            Long timestamp = this.updatedAt;
            if (timestamp != null) {
                // DateFormat style 3 is SHORT, so a timestamp is shown roughly as hours and
                // minutes. It is passed as the single format argument of the string resource.
                String updatedText = a.a_2.A0(2131558450, new Object[]{DateFormat.getTimeInstance(3).format(new Date(timestamp.longValue()))}, composer);
                J0.J updatedStyle = M.l0_2.k(composer).l;
                M.z0_2.b(updatedText, null, M.l0_2.i(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, updatedStyle, composer, 0, 65530);
            }
            composer.p(false);
            // Closes the outer column; the row and the inner column were already ended by their
            // own p(true) calls.
            composer.p(true);
        }
        return u2.m_2.a;
    }
}
