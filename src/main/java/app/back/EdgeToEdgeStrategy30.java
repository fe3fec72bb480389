/*
 * Extends the API 29 setup by letting the window draw into display cutouts.
 */
package app.back;

import android.view.Window;
import android.view.WindowManager;

/** Android 11+: also draws into the display cutout on every edge. */
public class EdgeToEdgeStrategy30 extends EdgeToEdgeStrategy29 {

    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        // setAttributes is the call that applies the changed cutout mode to the window.
        window.setAttributes(attributes);
    }
}
