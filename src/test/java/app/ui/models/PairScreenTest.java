package app.ui.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvalio.ai.mobiledevice.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import composable.ComposableLambda;
import platform.ComposeView;

@RunWith(RobolectricTestRunner.class)
public class PairScreenTest {
    @Test
    public void pairButtonFollowsTheCodeAndHandsItOnTrimmed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> paired = new ArrayList<>();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(new ComposableLambda(1, true, (H2.e_2) (composer, changed) -> {
            ModelScreens.PairScreen(false, null, () -> u2.m_2.a, code -> paired.add(code), (P.p_2) composer, 0);
            return u2.m_2.a;
        }));

        assertNotNull(find(view, activity.getString(R.string.pair_title)));
        assertNotNull(find(view, activity.getString(R.string.pair_description)));
        View button = clickable(find(view, activity.getString(R.string.pair)));
        assertFalse(button.isEnabled());

        EditText field = fields(view, new ArrayList<>()).get(0);
        field.setText("  ab12cd ");
        shadowOf(Looper.getMainLooper()).idle();
        button = clickable(find(view, activity.getString(R.string.pair)));
        assertTrue(button.isEnabled());
        button.performClick();
        assertEquals(List.of("ab12cd"), paired);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<EditText> fields(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fields(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
