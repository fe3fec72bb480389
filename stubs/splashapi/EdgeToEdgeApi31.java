package splashapi;

import android.app.Activity;

/** Stand-in for core-splashscreen's Android 12+ implementation: the exit listener goes to the system splash screen. */
public class EdgeToEdgeApi31 extends splash.EdgeToEdgeBase {
    public EdgeToEdgeApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void setExitListener(platform.PredictiveCallback listener) {
        super.setExitListener(listener);
        activity.getSplashScreen().setOnExitAnimationListener(listener);
    }
}
