/*
 * A no-op strategy for laying content behind the system bars. Subclasses override setUp and
 * adjustLayoutInDisplayCutoutMode for newer Android levels.
 */
package app.back;

import android.view.View;
import android.view.Window;

/**
 * Lays the activity out behind the system bars. This base (older Android) leaves the window as
 * it is; the API 29 and 30 strategies below do the work.
 */
public class EdgeToEdgeStrategy {

    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
