/*
 * Opens MainActivity under Robolectric and moves from the sign-in screen to pairing. It then
 * checks that a cancelled back gesture changes nothing, that one back press returns to sign-in
 * with the activity alive, and that a second back press finishes it.
 */
package app.back;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvalio.ai.mobiledevice.MainActivity;
import com.fenvalio.ai.mobiledevice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.AppDriver;

/** Back (job 12): the back press goes back through the navigation stack by way of OnBackDispatcher. */
@RunWith(RobolectricTestRunner.class)
public class OnBackDispatcherTest {

    @Test
    public void backPopsTheNavigationStackAndACancelledGestureKeepsIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver driver = new AppDriver(activity);
        String signIn = activity.getString(R.string.sign_in);
        String pairing = activity.getString(R.string.pair_description);
        // Waits until the sign-in text shows, so the button below is looked up on a drawn screen.
        driver.until(() -> driver.shows(signIn));
        driver.button(activity.getString(R.string.pair_title)).performClick();
        driver.until(() -> driver.shows(pairing));

        // A back gesture that starts and is cancelled leaves the pairing screen up
        activity.backDispatcher.onBackStarted.invoke(new BackEvent(0, 0, 0, 0));
        // A progress event in mid-gesture must not commit the navigation, because only the cancel
        // follows it.
        activity.backDispatcher.onBackProgressed.invoke(new BackEvent(40, 0, 0.5f, 0));
        activity.backDispatcher.onBackCancelled.invoke();
        driver.until(() -> driver.shows(pairing));

        activity.onBackPressed();
        // Requiring the pairing text to be gone rules out sign-in merely showing alongside it.
        driver.until(() -> driver.shows(signIn) && !driver.shows(pairing));
        assertFalse(activity.isFinishing());

        // At the start destination nothing else takes back: the activity finishes
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
