package M;

import android.widget.ProgressBar;

/**
 * Stand-in for Material 3's progress indicators under their short names: {@code a} the indeterminate
 * circular one, {@code b} the linear one showing the progress its lambda gives (0..1).
 */
public class j0_2 {
    static final int CIRCULAR = 0x7e61, LINEAR = 0x7e62;

    /**
     * Color, strokeWidth, trackColor and strokeCap are ignored in this stub; Material 3's
     * CircularProgressIndicator draws with them.
     */
    public static void a(b0.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            P.p_2 composer, int changed, int defaults) {
        ProgressBar view = composer.startView(CIRCULAR, ProgressBar::new);
        view.setIndeterminate(true);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        composer.endView();
    }

    /**
     * Color, trackColor, strokeCap, gapSize and drawStopIndicator are ignored in this stub, unlike
     * Material 3's LinearProgressIndicator, which draws with them.
     */
    public static void b(kotlin.jvm.functions.Function0 progress, b0.o_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, P.p_2 composer, int changed) {
        ProgressBar view = composer.startView(LINEAR,
                context -> new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal));
        view.setIndeterminate(false);
        view.setMax(1000);
        // The float progress is rounded to thousandths of the bar, so 0.1234 shows as 123 of 1000,
        // where Material 3 draws the fraction as it is.
        view.setProgress(Math.round(((Number) progress.invoke()).floatValue() * 1000));
        if (modifier != null) {
            modifier.applyTo(view);
        }
        composer.endView();
    }
}
