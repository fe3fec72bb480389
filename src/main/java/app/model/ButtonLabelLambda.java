/*
 * Builds the content of a button as a callback with three arguments. variant picks the case and
 * loading picks what the case shows. Each case casts its arguments to a row scope, a composer and
 * an int mask. If that mask ANDed with 17 equals 16 and composer.x() is true, the case only calls
 * composer.L() and emits nothing. Otherwise it emits an M.j0_2.a element or a text read from a
 * string resource, and every case returns u2.m_2.a.
 */
package app.model;

public final class ButtonLabelLambda implements H2.f_2 {
    /**
     * Values 0 to 3 each have their own case. Any other value, negative ones included, falls to
     * the default branch.
     */
    public final int variant;
    /**
     * In cases 0, 1 and the default, true replaces the text with the M.j0_2.a element. Case 2 adds
     * that element before its text, and case 3 only switches between two string resources.
     */
    public final boolean loading;

    public ButtonLabelLambda(int variant, boolean loading) {
        this.variant = variant;
        this.loading = loading;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                z.L_2 rowScope = (z.L_2) p1;
                P.p_2 composer = (P.p_2) p2;
                int i = ((Number) p3).intValue();
                I2.k.f("$this$Button", rowScope);
                // This is the same test the other cases use, turned round by De Morgan: the body
                // runs unless the mask gives 16 and composer.x() is true.
                if ((i & 17) != 16 || !composer.x()) {
                    if (this.loading) {
                        // Each composer.Q in these branches has its own constant and is matched by
                        // the composer.p(false) two lines below it.
                        composer.Q(1288522764);
                        b0.o_2 modifier = androidx.compose.foundation.layout.b_2.e(b0.l_2.a, 20);
                        M.j0_2.a(modifier, 0L, 2, 0L, 0, composer, 390, 26);
                        composer.p(false);
                    } else {
                        composer.Q(1288660590);
                        String text = a.a_2.z0(2131558463, composer);
                        M.z0_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                        composer.p(false);
                    }
                } else {
                    composer.L();
                }
                return u2.m_2.a;
            }
            case 1: {
                z.L_2 rowScope = (z.L_2) p1;
                P.p_2 composer = (P.p_2) p2;
                int i = ((Number) p3).intValue();
                I2.k.f("$this$Button", rowScope);
                if ((i & 17) == 16 && composer.x()) {
                    composer.L();
                } else if (this.loading) {
                    composer.Q(-2145506544);
                    b0.o_2 modifier = androidx.compose.foundation.layout.b_2.e(b0.l_2.a, 20);
                    // Unlike case 0, this case passes a color in place of 0L, taken from field b
                    // of what composer.k(M.x_2.a) returns.
                    long color = ((M.v_2) composer.k(M.x_2.a)).b;
                    M.j0_2.a(modifier, color, 2, 0L, 0, composer, 390, 24);
                    composer.p(false);
                } else {
                    composer.Q(-2145272928);
                    // The style is field h of the value from composer.k(M.B0_2.a). It goes in the
                    // slot where the other cases pass null.
                    J0.J body = ((M.A0_2) composer.k(M.B0_2.a)).h;
                    String text = a.a_2.z0(2131558466, composer);
                    M.z0_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 65534);
                    composer.p(false);
                }
                return u2.m_2.a;
            }
            case 2: {
                z.L_2 rowScope = (z.L_2) p1;
                P.p_2 composer = (P.p_2) p2;
                int i = ((Number) p3).intValue();
                I2.k.f("$this$OutlinedButton", rowScope);
                if ((i & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // This group wraps only the optional loading part. The label text below is
                    // emitted after it on every call that is not skipped.
                    composer.Q(-151287091);
                    if (this.loading) {
                        b0.o_2 modifier = androidx.compose.foundation.layout.b_2.e(b0.l_2.a, 16);
                        M.j0_2.a(modifier, 0L, 2, 0L, 0, composer, 390, 26);
                        // While loading, the 16 element is followed by z.c_2.a with a modifier
                        // built from 6, and then comes the label.
                        z.c_2.a(composer, androidx.compose.foundation.layout.b_2.e(b0.l_2.a, 6));
                    }
                    composer.p(false);
                    String text = a.a_2.z0(2131558559, composer);
                    M.z0_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                }
                return u2.m_2.a;
            }
            case 3: {
                z.L_2 rowScope = (z.L_2) p1;
                P.p_2 composer = (P.p_2) p2;
                int i = ((Number) p3).intValue();
                I2.k.f("$this$TextButton", rowScope);
                if ((i & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // There is no Q/p pair here because the branch only chooses between two string
                    // resources. Both values of loading emit the same kind of text.
                    String text = a.a_2.z0(this.loading ? 2131558534 : 2131558573, composer);
                    M.z0_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                }
                return u2.m_2.a;
            }
            default: {
                z.L_2 rowScope = (z.L_2) p1;
                P.p_2 composer = (P.p_2) p2;
                int i = ((Number) p3).intValue();
                // This is case 0 again with other composer.Q constants and another string
                // resource.
                I2.k.f("$this$Button", rowScope);
                if ((i & 17) != 16 || !composer.x()) {
                    if (this.loading) {
                        composer.Q(-36514223);
                        b0.o_2 modifier = androidx.compose.foundation.layout.b_2.e(b0.l_2.a, 20);
                        M.j0_2.a(modifier, 0L, 2, 0L, 0, composer, 390, 26);
                        composer.p(false);
                    } else {
                        composer.Q(-36399988);
                        String text = a.a_2.z0(2131558598, composer);
                        M.z0_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                        composer.p(false);
                    }
                } else {
                    composer.L();
                }
                return u2.m_2.a;
            }
        }
    }
}
