package s0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/** Stand-in for Navigation's builder functions and ContextCompat's registerReceiver under short names. */
public class c_2 {

    /** NavGraphBuilder.composable(route, content). */
    public static void w(E1.z_2 graph, String route, X.a_2 content) {
        graph.destinations.put(route, content);
    }

    /** navOptions { ... }: runs the builder lambda over a fresh options builder. */
    public static E1.NavOptionsBuilder Q(H2.c_2 block) {
        E1.NavOptionsBuilder options = new E1.NavOptionsBuilder();
        block.h(options);
        return options;
    }

    /** ContextCompat.registerReceiver for broadcasts within the app (not exported on Android 13+). */
    public static void X(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below Android 13 this stub adds no permission; ContextCompat adds an app-private one
            // for not-exported receivers.
            context.registerReceiver(receiver, filter);
        }
    }
}
