package app.model;

/** The app's theme around the root content: AppThemeKt.AppTheme, light or dark by the configuration. */
public abstract class PairingScreen {
    public static final void theme(X.a_2 content, P.p_2 composer, int changed) {
        AppThemeKt.AppTheme(content, composer, changed);
    }
}
