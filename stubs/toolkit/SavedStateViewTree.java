package toolkit;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for savedstate's ViewTreeSavedStateRegistryOwner: the saved-state owner set on a view tree. */
public class SavedStateViewTree {
    static final WeakHashMap<View, Object> owners = new WeakHashMap<>();

    public static Object findOwner(View view) {
        return androidx.lifecycle.ViewTreeOwners.find(owners, view);
    }

    public static void setOwner(View view, Object owner) {
        owners.put(view, owner);
    }
}
