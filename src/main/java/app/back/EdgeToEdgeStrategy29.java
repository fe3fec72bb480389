/*
 * Colors both bars with the style's scrim for the current darkness and sets system UI flags so
 * that content lays out behind them.
 */
package app.back;

import android.view.View;
import android.view.Window;

/** Android 10+: transparent bars with the styles' scrims, and light or dark bar icons to match. */
public class EdgeToEdgeStrategy29 extends EdgeToEdgeStrategy {

    @Override
    @SuppressWarnings("deprecation")
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        // Turns off the platform's own contrast scrims, so only the chosen scrim colors show.
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (!statusBarIsDark) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (!navigationBarIsDark) flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        // Replaces all system UI flags at once. A light-bar flag asks for dark icons, so it is
        // added only when that bar is not dark.
        view.setSystemUiVisibility(flags);
    }
}
