package lists;

import android.widget.LinearLayout;

import runtime.GroupComposer;
import ui.UiModifier;

/** Stand-in for Compose's LazyColumn (readable name): all its items, in order, in a vertical layout. */
public class ListComponents {
    static final int KEY = 0x7e80, ITEM = 0x7e81;

    /**
     * Unlike LazyColumn, every item is composed at once into a layout that does not scroll, and
     * state, contentPadding, arrangement, alignment, flingBehavior and reverseLayout are ignored.
     */
    public static void lazyColumn(UiModifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, H2.c_2 content,
            GroupComposer composer, int changed) {
        LinearLayout view = composer.startView(KEY, LinearLayout::new);
        view.setOrientation(LinearLayout.VERTICAL);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        A.h_2 scope = new A.h_2();
        content.h(scope);
        for (A.h_2.Item item : scope.items) {
            // Keyed items keep their remembered state when the list is reordered
            composer.startReplaceGroup(item.key != null ? item.key.hashCode() : ITEM);
            if (item.index < 0) {
                ((kotlin.jvm.functions.Function3) item.content).invoke(A.c_2.INSTANCE, composer, 6);
            } else {
                ((kotlin.jvm.functions.Function4) item.content).invoke(A.c_2.INSTANCE, item.index, composer, 6);
            }
            composer.endGroup(false);
        }
        composer.endView();
    }
}
