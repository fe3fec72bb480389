/*
 * Performs one navigation step chosen by the final kind. Kinds 0, 2 and 3 pass the routes
 * token_pairing, settings and models to E1.B_2.l with null and 6, while 1, 4 and any other value
 * call navigator.m().
 */
package app.model;

public final class NavigationAction implements H2.a_2 {
    public final int kind;
    public final E1.B_2 navigator;

    public NavigationAction(E1.B_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                E1.B_2.l(navigator, "token_pairing", null, 6);
                return u2.m_2.a;
            }
            case 1: {
                navigator.m();
                return u2.m_2.a;
            }
            case 2: {
                E1.B_2.l(navigator, "settings", null, 6);
                return u2.m_2.a;
            }
            case 3: {
                E1.B_2.l(navigator, "models", null, 6);
                return u2.m_2.a;
            }
            case 4: {
                navigator.m();
                return u2.m_2.a;
            }
            // Values outside 0 to 4, negatives included, take this branch, so they behave exactly
            // like 1 and 4.
            default: {
                navigator.m();
                return u2.m_2.a;
            }
        }
    }
}
