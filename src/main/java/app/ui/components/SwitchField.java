package app.ui.components;

/**
 * The login and settings bodies under the names that their restart lambdas call: SwitchRow is the
 * login screen (TextLambda case 0), TitledRow the settings screen (TitledLambda).
 */
public abstract class SwitchField {
    public static final void SwitchRow(boolean signingIn, String error, H2.a_2 onSignIn, H2.a_2 onTokenPairing,
            P.p_2 composer, int changed) {
        app.ui.screens.SwitchField.render(signingIn, error, onSignIn, onTokenPairing, composer, changed);
    }

    public static final void TitledRow(String label, H2.a_2 onBack, H2.a_2 onLogout, P.p_2 composer, int changed) {
        account.SwitchField.Field(label, onBack, onLogout, composer, changed);
    }
}
