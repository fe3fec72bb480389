package M;

import android.widget.FrameLayout;

/** Stand-in for Material 3's Surface under its short name ({@code a}): its content in a frame on its color. */
public class u0_2 {
    static final int KEY = 0x7e63;

    /**
     * Shape, contentColor and both elevations are ignored in this stub; Material 3's Surface clips
     * to the shape, provides the content color and draws the elevation.
     */
    public static void a(b0.o_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, P.p_2 composer, int changed, int defaults) {
        FrameLayout view = composer.startView(KEY, FrameLayout::new);
        // When the color was left to its default (bit 4 set), no background is set at all, unlike
        // Material 3's Surface, which then uses the color scheme's surface color.
        if ((defaults & 4) == 0) {
            view.setBackgroundColor(i0.J.argb(color));
        }
        if (modifier != null) {
            modifier.applyTo(view);
        }
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        composer.endView();
    }
}
