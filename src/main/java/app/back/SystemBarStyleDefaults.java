/*
 * A single shared one-argument function that tells whether the given Resources are in night mode.
 */
package app.back;

import android.content.res.Configuration;
import android.content.res.Resources;

import functions.Consumer;

import kotlin.jvm.internal.Lambda;

/** Tells from the resources whether the UI is in night (dark) mode. */
public final class SystemBarStyleDefaults extends Lambda<Object> implements Consumer {

    public static final Consumer detectDarkMode = new SystemBarStyleDefaults();

    private SystemBarStyleDefaults() {
        super(1);
    }

    @Override
    public Object invoke(Object resources) {
        // Masks uiMode to its night bits: for uiMode 0x21 the mask gives 0x20, which is
        // UI_MODE_NIGHT_YES, so the result is Boolean true. An argument that is not a Resources
        // throws ClassCastException.
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
