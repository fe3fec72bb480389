package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvalio.ai.mobiledevice.SyncForegroundService;

import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app's screens as a user would (find, tap, type) and plays the system's part for the sync
 * service: each start the app asks for is delivered to the one service instance.
 */
public final class AppDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity activity;
    private SyncForegroundService sync;
    private int startId;

    public AppDriver(Activity activity) {
        this.activity = activity;
    }

    /** Runs the main looper and the started services until the condition holds (fails after 5 s). */
    public void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
                if (start.getComponent() != null && SyncForegroundService.class.getName().equals(start.getComponent().getClassName())) {
                    if (sync == null) {
                        sync = Robolectric.buildService(SyncForegroundService.class, start).create().get();
                    }
                    sync.onStartCommand(start, 0, ++startId);
                }
            }
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        Assert.fail("screen never reached the expected state: " + texts(root(), new StringBuilder()));
    }

    public boolean shows(String text) {
        return text(text) != null;
    }

    /** The first text on screen that contains the given one, or null. */
    public String text(String part) {
        View view = find(root(), v -> v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().contains(part));
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** The clickable view around the text (a button, or what holds the label). */
    public View button(String text) {
        View view = find(root(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Assert.assertNotNull(text, view);
        return view;
    }

    public void type(String text) {
        ((EditText) find(root(), v -> v instanceof EditText)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private View root() {
        return activity.findViewById(android.R.id.content);
    }

    private static View find(View view, java.util.function.Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
