package E1;

import androidx.activity.OnBackPressedDispatcherOwner;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for Navigation's NavHostController under its short name: a back stack of route entries.
 * {@link #NavHost} composes the top entry's destination and hands back presses to {@link #popBackStack}
 * while there is an entry to go back to.
 */
public class B_2 {
    public final ArrayList<h_2> backStack = new ArrayList<>();
    /** Counts the changes of the back stack; NavHost reads it, so a change recomposes it. */
    public final runtime.StateHolder changes = runtime.Composables.stateOf(0, null);
    /** Turns the activity's back handler of the NavHost on while there is an entry to go back to. */
    public Consumer<Boolean> backHandler;

    /** rememberNavController. */
    public static B_2 remember(runtime.GroupComposer composer) {
        Object slot = composer.rememberedValue();
        if (slot == runtime.ComposerEmpty.VALUE) {
            slot = new B_2();
            composer.updateRememberedValue(slot);
        }
        return (B_2) slot;
    }

    public h_2 current() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    /** navigate(route, options); options may be null. */
    public void navigate(String route, NavOptionsBuilder options) {
        if (options != null && options.popUpToRoute != null) {
            for (int i = backStack.size() - 1; i >= 0; i--) {
                if (backStack.get(i).route.equals(options.popUpToRoute)) {
                    while (backStack.size() > (options.inclusive ? i : i + 1)) {
                        backStack.remove(backStack.size() - 1);
                    }
                    break;
                }
            }
        }
        h_2 top = current();
        if (options == null || !options.launchSingleTop || top == null || !top.route.equals(route)) {
            backStack.add(new h_2(route));
        }
        changed();
    }

    void changed() {
        changes.setValue((Integer) changes.getValue() + 1);
        if (backHandler != null) {
            backHandler.accept(backStack.size() > 1);
        }
    }

    /** navigate$default: the route with optional options (navigator extras are not used). */
    public static void l(B_2 controller, String route, NavOptionsBuilder options, int mask) {
        controller.navigate(route, (mask & 2) != 0 ? null : options);
    }

    /** Pops the top entry; false (and nothing popped) when it is the only one. */
    public boolean popBackStack() {
        // The last entry is never popped here; Navigation's popBackStack also pops the start
        // destination, which leaves the NavHost empty.
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        changed();
        return true;
    }

    /** navigateUp: like popBackStack here (one graph, no parent activity). */
    public boolean m() {
        return popBackStack();
    }

    /**
     * NavHost: builds the graph with {@code builder} (a Function1 over {@link z_2}), starts at
     * {@code startDestination} and composes the current destination's content (scope, entry, composer, changed).
     */
    public static void NavHost(B_2 controller, String startDestination, H2.c_2 builder, runtime.GroupComposer composer) {
        composer.startReplaceGroup(-1955316375);
        controller.changes.getValue();
        if (controller.backStack.isEmpty()) {
            controller.backStack.add(new h_2(startDestination));
        }
        if (controller.backHandler == null && composer.context() instanceof OnBackPressedDispatcherOwner) {
            controller.backHandler = ((OnBackPressedDispatcherOwner) composer.context()).addBackHandler(controller::popBackStack);
            controller.backHandler.accept(controller.backStack.size() > 1);
        }
        z_2 graph = new z_2();
        builder.h(graph);
        h_2 entry = controller.current();
        Object content = graph.destinations.get(entry.route);
        composer.startReplaceGroup(entry.id);
        if (content != null) {
            ((kotlin.jvm.functions.Function4) content).invoke(t.h_2.INSTANCE, entry, composer, 0);
        }
        composer.endGroup(false);
        composer.endGroup(false);
    }
}
