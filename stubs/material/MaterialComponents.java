package material;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.GroupComposer;
import ui.UiModifier;

/**
 * Stand-in for Material 3's buttons, Card and AlertDialog (readable names), emitted as Android views:
 * a button is a clickable LinearLayout holding its content; a card a vertical LinearLayout; an alert dialog
 * shows its icon, title, text and buttons in an android.app.Dialog.
 */
public class MaterialComponents {
    static final int BUTTON = 0x7e50, ICON_BUTTON = 0x7e51, CARD = 0x7e52, DIALOG = 0x7e53, DIALOG_BUTTONS = 0x7e54;

    /**
     * Button / TextButton / OutlinedButton: the content (a RowScope lambda) inside a clickable row that calls
     * {@code onClick} while enabled. {@code enabled} counts only when bit 2 of {@code defaults} is clear.
     */
    public static void button(Function0 onClick, UiModifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object content, GroupComposer composer,
            int changed, int defaults) {
        // Shape, colors, elevation, border and contentPadding are ignored, so the row has none of
        // Material's container styling.
        LinearLayout view = composer.startView(BUTTON, LinearLayout::new);
        view.setGravity(Gravity.CENTER);
        clickable(view, onClick, (defaults & 4) != 0 || enabled);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        ((Function3) content).invoke(z.L_2.INSTANCE, composer, 6);
        composer.endView();
    }

    /** IconButton: the content (a plain composable lambda) inside a clickable frame. */
    public static void iconButton(Function0 onClick, UiModifier modifier, boolean enabled, Object colors, Object content,
            GroupComposer composer, int changed, int defaults) {
        FrameLayout view = composer.startView(ICON_BUTTON, FrameLayout::new);
        clickable(view, onClick, (defaults & 4) != 0 || enabled);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        ((Function2) content).invoke(composer, 0);
        composer.endView();
    }

    static void clickable(View view, Function0 onClick, boolean enabled) {
        view.setClickable(true);
        view.setEnabled(enabled);
        view.setOnClickListener(v -> {
            if (v.isEnabled()) {
                onClick.invoke();
            }
        });
    }

    /** Card: the content (a ColumnScope lambda) in a vertical layout, on the container color if given. */
    public static void card(UiModifier modifier, Object shape, Object colors, Object elevation, Object content,
            GroupComposer composer, int changed, int defaults) {
        LinearLayout view = composer.startView(CARD, LinearLayout::new);
        view.setOrientation(LinearLayout.VERTICAL);
        if (colors != null) {
            view.setBackgroundColor(i0.J.argb((Long) colors));
        }
        if (modifier != null) {
            modifier.applyTo(view);
        }
        ((Function3) content).invoke(z.t_2.INSTANCE, composer, 6);
        composer.endView();
    }

    /** CardDefaults.cardColors(containerColor): the container color. */
    public static Object cardColors(long containerColor, GroupComposer composer) {
        // Material's cardColors gives a CardColors that also holds content and disabled colors;
        // only the container color is kept here, and card paints it as a flat background.
        return containerColor;
    }

    /**
     * AlertDialog: shown while it is in the composition, dismissed when it leaves; a cancel (back or outside
     * tap) calls {@code onDismissRequest}.
     */
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, UiModifier modifier,
            Object dismissButton, Object icon, Object title, Object text, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties,
            GroupComposer composer, int changed) {
        // containerColor, the content colors, tonalElevation and properties are ignored here, so
        // Material's defaults for them have no effect.
        DialogHost host = composer.startDetachedView(DIALOG, DialogHost::new);
        host.dialog.setOnCancelListener(d -> onDismissRequest.invoke());
        if (!host.dialog.isShowing()) {
            host.dialog.show();
        }
        for (Object part : new Object[] {icon, title, text}) {
            if (part != null) {
                ((Function2) part).invoke(composer, 0);
            }
        }
        LinearLayout buttons = composer.startView(DIALOG_BUTTONS, LinearLayout::new);
        buttons.setGravity(Gravity.END);
        if (dismissButton != null) {
            ((Function2) dismissButton).invoke(composer, 0);
        }
        ((Function2) confirmButton).invoke(composer, 0);
        composer.endView();
        composer.endView();
    }

    /** The content of an AlertDialog: the dialog's layout, shown while this node is remembered. */
    public static class DialogHost extends LinearLayout implements state.RememberObserver {
        public final Dialog dialog;

        public DialogHost(Context context) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            dialog = new Dialog(context);
            dialog.setContentView(this);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            dialog.dismiss();
        }

        @Override
        public void onAbandoned() {
        }
    }
}
