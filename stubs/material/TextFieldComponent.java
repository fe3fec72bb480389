package material;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import runtime.GroupComposer;
import ui.UiModifier;

/**
 * Stand-in for Material 3's OutlinedTextField (readable name): its label above an EditText. The field shows
 * {@code value}; what the user types goes to {@code onValueChange}.
 */
public class TextFieldComponent {
    static final int KEY = 0x7e70, FIELD = 0x7e71;

    public static void outlinedField(String value, H2.c_2 onValueChange, UiModifier modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object keyboardOptions,
            GroupComposer composer, int changed, int defaults) {
        // No outline is drawn, and the label sits above the field. textStyle, placeholder, both
        // icons, maxLines, minLines, visualTransformation and keyboardOptions are ignored, unlike
        // Material 3's OutlinedTextField, which applies all of them.
        LinearLayout box = composer.startView(KEY, LinearLayout::new);
        box.setOrientation(LinearLayout.VERTICAL);
        if (modifier != null) {
            modifier.applyTo(box);
        }
        if (label != null) {
            ((kotlin.jvm.functions.Function2) label).invoke(composer, 0);
        }
        Field field = composer.startView(FIELD, Field::new);
        // Set up by the composition, not edited by the user: a new field's setSingleLine sets its (empty) text again.
        field.updating = true;
        field.onValueChange = onValueChange;
        field.setSingleLine(singleLine);
        field.setEnabled(enabled);
        if (!field.getText().toString().equals(value)) {
            field.setText(value);
            field.setSelection(field.getText().length());
        }
        field.updating = false;
        composer.endView();
        composer.endView();
    }

    /** The EditText: user edits (not the value set from the composition) go to the current onValueChange. */
    public static class Field extends EditText implements TextWatcher {
        H2.c_2 onValueChange;
        boolean updating;

        public Field(android.content.Context context) {
            super(context);
            addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating && onValueChange != null) {
                onValueChange.h(s.toString());
            }
        }
    }
}
