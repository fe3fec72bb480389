package d;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.HashMap;

/**
 * Stand-in for androidx.activity's ManagedActivityResultLauncher (StartActivityForResult) under its short
 * name: {@link #a} starts the intent for a result; the activity hands results back through
 * {@link #deliver}, which passes an {@code f.a_2} to the launcher's callback.
 */
public class f_2 {
    static final HashMap<Integer, f_2> waiting = new HashMap<>();
    static int nextCode = 0x3a00;

    public final Context context;
    public H2.c_2 onResult;

    public f_2(Context context, H2.c_2 onResult) {
        this.context = context;
        this.onResult = onResult;
    }

    /** rememberLauncherForActivityResult: one launcher per place, its callback renewed. */
    public static f_2 remember(H2.c_2 onResult, runtime.GroupComposer composer) {
        Object slot = composer.rememberedValue();
        if (slot == runtime.ComposerEmpty.VALUE) {
            slot = new f_2(composer.context(), onResult);
            composer.updateRememberedValue(slot);
        }
        ((f_2) slot).onResult = onResult;
        return (f_2) slot;
    }

    /** launch(intent). */
    public void a(Intent intent) {
        Context context = this.context;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Unlike androidx.activity, which registers launchers with the activity's
        // ActivityResultRegistry, launchers here wait in a static map keyed by request code until
        // the activity hands the result to deliver.
        int code = nextCode++;
        waiting.put(code, this);
        ((Activity) context).startActivityForResult(intent, code);
    }

    /** Hands a result to the launcher that asked for it; false when no launcher did. */
    public static boolean deliver(int requestCode, int resultCode, Intent data) {
        f_2 launcher = waiting.remove(requestCode);
        if (launcher == null) {
            return false;
        }
        launcher.onResult.h(new f.a_2(resultCode, data));
        return true;
    }
}
