package material;

import android.widget.TextView;

import runtime.GroupComposer;
import text.TextAppearance;
import ui.UiModifier;

/** Stand-in for Material 3's Text (readable name): a TextView. */
public class TextComponents {
    static final int KEY = 0x7e47;

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
     * softWrap, maxLines, minLines, style): the color is used when {@code defaults} leaves bit 2 clear, the
     * style when given, max lines when above 0.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextAppearance style, GroupComposer composer, int changed, int defaults) {
        // fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap and
        // minLines are ignored here, unlike Material 3's Text, which applies them.
        TextView view = composer.startView(KEY, TextView::new);
        view.setText(text);
        if (style != null) {
            style.applyTo(view);
        }
        if ((defaults & 4) == 0) {
            view.setTextColor(i0.J.argb(color));
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        if (modifier != null) {
            modifier.applyTo(view);
        }
        composer.endView();
    }
}
