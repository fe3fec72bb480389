/*
 * Robolectric test of the pairing screen on its own. It composes PairScreen in a plain activity
 * with a callback that records each code handed to it, then reads and clicks through an AppDriver
 * without pumping services. The pair button starts disabled, turns enabled once a code is typed,
 * and a click hands on the code with the surrounding spaces removed.
 */
package app.ui.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.ui.AppDriver;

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
        AppDriver app = new AppDriver(activity);

        assertTrue(app.shows(activity.getString(R.string.pair_title)));
        assertTrue(app.shows(activity.getString(R.string.pair_description)));
        assertFalse(app.button(activity.getString(R.string.pair)).isEnabled());

        app.type("  ab12cd ");
        assertTrue(app.button(activity.getString(R.string.pair)).isEnabled());
        // Clicked directly rather than through tap(), so no pump runs; the callback fires within
        // the click.
        app.button(activity.getString(R.string.pair)).performClick();
        assertEquals(List.of("ab12cd"), paired);
    }
}
