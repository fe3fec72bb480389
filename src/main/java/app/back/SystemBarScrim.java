/*
 * Holds two fixed ARGB colors and cannot be instantiated.
 */
package app.back;

import android.graphics.Color;

/** Default scrims drawn behind the navigation bar: a translucent light one and a translucent dark one. */
public final class SystemBarScrim {

    /**
     * Alpha 0xe6 is 230 of 255, about 90% opaque white. The dark color has alpha 0x80, about half
     * opaque.
     */
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private SystemBarScrim() {
    }
}
