/*
 * Emits the content of an error card: a column padded by 16 with 12-unit spacing and start
 * alignment, holding a title, the error text and a full-width button wired to onClick. The column
 * node is started, created or reused, and given its measure policy, locals, composite hash and
 * modifier before its children are emitted. The closing composer.p(true) must stay paired with
 * composer.U().
 */
package app.model;

import androidx.compose.foundation.layout.FillElement;

public final class ErrorMessageCard implements H2.f_2 {
    public final String error;
    public final H2.a_2 onClick;
    public final boolean retryable;

    public ErrorMessageCard(H2.a_2 onClick, String error, boolean retryable) {
        this.onClick = onClick;
        this.error = error;
        this.retryable = retryable;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.t_2 scope = (z.t_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        I2.k.f("$this$Card", scope);
        // When the change bits in intValue show nothing relevant changed and the composer allows
        // skipping, the whole body is skipped and nothing is emitted.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            b0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(b0.l_2.a, 16);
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
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            P.d_2.Q(A0.i_2.e, composer, columnPolicy);
            P.d_2.Q(A0.i_2.d, composer, columnLocals);
            A0.h_2 setCompositeHash = A0.i_2.f;
            // The composite hash is written only when inserting or when the stored value differs
            // from columnHash.
            if (composer.O || !I2.k.a(composer.G(), columnHash)) {
                A0.E_2.p(columnHash, composer, columnHash, setCompositeHash);
            }
            P.d_2.Q(A0.i_2.c, composer, columnModifier);
            String title = a.a_2.z0(2131558452, composer);
            P.R0_2 typographyLocal = M.B0_2.a;
            M.z0_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((M.A0_2) composer.k(typographyLocal)).i, composer, 0, 65534);
            String fallbackText = a.a_2.z0(2131558457, composer);
            String retryableSuffix = a.a_2.z0(2131558453, composer);
            String finalSuffix = a.a_2.z0(2131558454, composer);
            StringBuilder sb = new StringBuilder();
            String str = this.error;
            // A null error shows only the fallback text, with no suffix. For error "timeout" with
            // retryable true, the text is "timeout" followed by the retryable suffix; with
            // retryable false, the final suffix is used instead.
            sb.append(str == null ? fallbackText : str);
            if (str != null) {
                sb.append(!this.retryable ? finalSuffix : retryableSuffix);
            }
            M.z0_2.b(sb.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((M.A0_2) composer.k(typographyLocal)).k_2, composer, 0, 65534);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            X.a_2 buttonContent = SearchComposables.emptyStateLambda;
            // The button fills the width and always stays enabled; its content is the shared
            // lambda from SearchComposables.
            M.l0_2.f(this.onClick, fillMaxWidth, false, null, null, null, null, buttonContent, composer, 805306416, 508);
            // Ends the column started by U() above, keeping the composer's groups balanced.
            composer.p(true);
        }
        return u2.m_2.a;
    }
}
