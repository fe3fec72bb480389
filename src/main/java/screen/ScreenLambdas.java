/*
 * Both fields are static and built once when the class loads; CODE_LABEL's body draws the text
 * "Código" with whatever composer it is handed.
 */
package screen;

/** Shared composable pieces of the screens: the back icon and the pairing code field's label. */
public abstract class ScreenLambdas {
    public static final X.a_2 BACK_ICON = new X.a_2(-1520011433, false, app.model.ComposableBodies.backIcon);
    public static final X.a_2 CODE_LABEL = new X.a_2(1304525398, false, (H2.e_2) (composer, changed) -> {
        M.z0_2.b("Código", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (P.p_2) composer, 6, 131070);
        return u2.m_2.a;
    });
}
