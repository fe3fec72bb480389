package text;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** Stand-in for Compose's TextStyle: the font size (sp) and weight a TextView is given. */
public class TextAppearance {
    public final float fontSize;
    public final boolean bold;

    public TextAppearance(float fontSize, boolean bold) {
        this.fontSize = fontSize;
        this.bold = bold;
    }

    public void applyTo(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
