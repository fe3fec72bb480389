package splash;

import android.app.Activity;

import java.util.function.BooleanSupplier;

/**
 * Stand-in for core-splashscreen's SplashScreen (its pre-Android-12 implementation): installed on the
 * activity, it holds the condition that keeps the splash screen up and the listener told when it exits.
 * Before Android 12 there is no system splash window, so neither is consulted here.
 */
public class EdgeToEdgeBase {
    public final Activity activity;
    public BooleanSupplier keepCondition;
    public platform.PredictiveCallback exitListener;

    public EdgeToEdgeBase(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing here; core-splashscreen's install applies the activity's postSplashScreenTheme.
     */
    public void install() {
    }

    public void setKeepCondition(BooleanSupplier condition) {
        this.keepCondition = condition;
    }

    public void setExitListener(platform.PredictiveCallback listener) {
        this.exitListener = listener;
    }
}
