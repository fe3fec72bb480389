package app.back;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnBackDispatcherTest {

    /** An activity on ComponentActivity whose content is a NavHost of two routes, each showing its name. */
    public static class NavActivity extends ComponentActivity {
        E1.B_2 nav;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            platform.ComposeView view = new platform.ComposeView(this);
            view.setContent(new X.a_2(1, true, (H2.e_2) (composer, changed) -> {
                nav = E1.B_2.remember((P.p_2) composer);
                E1.B_2.NavHost(nav, "home", graph -> {
                    for (String route : new String[] {"home", "settings"}) {
                        s0.c_2.w((E1.z_2) graph, route, new X.a_2(2, true, (H2.g_2) (scope, entry, c, ch) -> {
                            M.z0_2.b(((E1.h_2) entry).route, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    (P.p_2) c, 0, 131070);
                            return u2.m_2.a;
                        }));
                    }
                    return u2.m_2.a;
                }, (P.p_2) composer);
                return u2.m_2.a;
            }));
            setContentView(view);
        }
    }

    static String shown(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (!(view instanceof ViewGroup)) return "";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(shown(((ViewGroup) view).getChildAt(i)));
        return text.toString();
    }

    @Test
    public void backPopsTheNavigationStackAndCancelledGestureKeepsIt() {
        NavActivity activity = Robolectric.buildActivity(NavActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        activity.nav.navigate("settings", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("settings", shown(content));

        // A gesture that starts and is cancelled leaves the stack as it is
        activity.backDispatcher.onBackStarted.invoke(new BackEvent(0, 0, 0, 0));
        activity.backDispatcher.onBackProgressed.invoke(new BackEvent(10, 0, 0.5f, 0));
        activity.backDispatcher.onBackCancelled.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("settings", shown(content));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("home", shown(content));
        assertFalse(activity.isFinishing());

        // At the start destination nothing handles back: the activity's own handling finishes it
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
