/*
 * Pairs a light and a dark scrim color with a dark-mode detector. scrim picks a color from the
 * flag it is given and never consults the detector.
 */
package app.back;

import functions.Consumer;

/** How one system bar is drawn: its scrim in light and in dark mode, and how dark mode is detected. */
public final class SystemBarStyle {

    public final int lightScrim;
    public final int darkScrim;
    public final Consumer detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, Consumer detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public final int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
