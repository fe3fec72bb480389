package platform;

import android.window.SplashScreen;
import android.window.SplashScreenView;

/** Stand-in for a group of library lambdas under one class; case 24 is the splash screen's exit listener: it removes the splash view. */
public class PredictiveCallback implements SplashScreen.OnExitAnimationListener {
    public final int id;

    public PredictiveCallback(int id) {
        this.id = id;
    }

    @Override
    public void onSplashScreenExit(SplashScreenView view) {
        view.remove();
    }
}
