package M;

import android.view.View;

/** Stand-in for Material 3's Icon under its short name ({@code a}): a placeholder view carrying its description. */
public class K {
    static final int KEY = 0x7e60;

    /**
     * Ignores imageVector and tint, which Material's Icon draws.
     */
    public static void a(Object imageVector, String contentDescription, b0.o_2 modifier, long tint, P.p_2 composer,
            int changed, int defaults) {
        View view = composer.startView(KEY, View::new);
        view.setContentDescription(contentDescription);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        composer.endView();
    }
}
