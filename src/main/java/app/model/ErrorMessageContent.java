/*
 * Draws one line of text for a result held in state, picking the type by kind: kind 0 expects an
 * EmbeddingResult, and any other kind a ResultBase. A success becomes a formatted string resource
 * drawn with field a of the M.v_2 value read through sessionConfig.k. A failure becomes a string
 * holding its message, drawn with field w. Both use field l of the M.A0_2 value. Each branch calls
 * Q with its own key and then p(false), and a null state draws nothing.
 */
package app.model;

import com.fenvalio.ai.mobiledevice.R;

public final class ErrorMessageContent implements H2.e_2 {
    public final int kind;
    public final Object state;

    public ErrorMessageContent(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                P.p_2 sessionConfig = (P.p_2) obj;
                // When the low two bits of the second argument equal 2 and x() returns true, only
                // L() runs, e.g. 2 & 3 = 2, and no text is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && sessionConfig.x()) {
                    sessionConfig.L();
                } else {
                    EmbeddingResult n_2Var = (EmbeddingResult) this.state;
                    if (n_2Var instanceof Success) {
                        sessionConfig.Q(-1441095956);
                        Success success = (Success) n_2Var;
                        // The success string gets two format arguments, dimensions then latencyMs,
                        // in that order.
                        String A0 = a.a_2.A0(R.string.model_install_success, new Object[]{success.dimensions, success.latencyMs}, sessionConfig);
                        J0.J j = ((M.A0_2) sessionConfig.k(M.B0_2.a)).l;
                        M.z0_2.b(A0, null, ((M.v_2) sessionConfig.k(M.x_2.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, j, sessionConfig, 0, 65530);
                        sessionConfig.p(false);
                    } else if (n_2Var instanceof Failure) {
                        sessionConfig.Q(-1440783631);
                        String A02 = a.a_2.A0(R.string.model_install_failure, new Object[]{((Failure) n_2Var).message}, sessionConfig);
                        J0.J j2 = ((M.A0_2) sessionConfig.k(M.B0_2.a)).l;
                        M.z0_2.b(A02, null, ((M.v_2) sessionConfig.k(M.x_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, j2, sessionConfig, 0, 65530);
                        sessionConfig.p(false);
                    } else {
                        // A non-null result of any other subtype still runs its Q/p(false) pair,
                        // then throws NoWhenBranchMatchedException. Only null falls through to the
                        // empty branch.
                        if (n_2Var != null) {
                            sessionConfig.Q(369152738);
                            sessionConfig.p(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        sessionConfig.Q(-1440614743);
                        sessionConfig.p(false);
                    }
                }
                return u2.m_2.a;
            default:
                P.p_2 sessionConfig2 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && sessionConfig2.x()) {
                    sessionConfig2.L();
                } else {
                    ResultBase resultBase = (ResultBase) this.state;
                    if (resultBase instanceof TextSuccess) {
                        sessionConfig2.Q(-1368138967);
                        TextSuccess textSuccess = (TextSuccess) resultBase;
                        // Format arguments are the text, then latencyMs.
                        String A03 = a.a_2.A0(R.string.test_result_prefix, new Object[]{textSuccess.text, textSuccess.latencyMs}, sessionConfig2);
                        J0.J j3 = ((M.A0_2) sessionConfig2.k(M.B0_2.a)).l;
                        M.z0_2.b(A03, null, ((M.v_2) sessionConfig2.k(M.x_2.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, j3, sessionConfig2, 0, 65530);
                        sessionConfig2.p(false);
                    } else if (resultBase instanceof TextFailure) {
                        sessionConfig2.Q(-1367814986);
                        // Text failures reuse R.string.model_install_failure, with the message as
                        // the only argument.
                        String A04 = a.a_2.A0(R.string.model_install_failure, new Object[]{((TextFailure) resultBase).message}, sessionConfig2);
                        J0.J j4 = ((M.A0_2) sessionConfig2.k(M.B0_2.a)).l;
                        M.z0_2.b(A04, null, ((M.v_2) sessionConfig2.k(M.x_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, j4, sessionConfig2, 0, 65530);
                        sessionConfig2.p(false);
                    } else {
                        // As in kind 0, an unknown non-null subtype throws after p(false), while
                        // null draws nothing.
                        if (resultBase != null) {
                            sessionConfig2.Q(94411405);
                            sessionConfig2.p(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        sessionConfig2.Q(-1367646098);
                        sessionConfig2.p(false);
                    }
                }
                return u2.m_2.a;
        }
    }
}
