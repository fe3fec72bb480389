/*
 * Composable content lambda that picks what to draw by variant and busy: variant 0 forwards all
 * three arguments to a ButtonLabelLambda, and any other variant draws its content here.
 */
package app.model;

/**
 * Button contents with a spinner while busy, by variant: 0 the home status card's "sync now"
 * (ButtonLabelLambda's variant 1), 1 the model hub search card's "search".
 */
public final class StatusButtonContent implements H2.f_2 {
    public final int variant;
    public final boolean busy;

    public StatusButtonContent(int variant, boolean busy) {
        this.variant = variant;
        this.busy = busy;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changed) {
        // Only 0 is special; every non-zero variant gets the search content.
        if (variant == 0) {
            return new ButtonLabelLambda(1, busy).e(scope, composerArg, changed);
        }
        P.p_2 composer = (P.p_2) composerArg;
        composer.Q(busy ? 1850277019 : 1850359212);
        // While busy the progress indicator replaces the text; the two are never drawn together.
        if (busy) {
            M.j0_2.a(androidx.compose.foundation.layout.b_2.e(b0.l_2.a, 20), 0L, 2, 0L, 0, composer, 390, 26);
        } else {
            M.z0_2.b("Buscar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        }
        composer.p(false);
        return u2.m_2.a;
    }
}
