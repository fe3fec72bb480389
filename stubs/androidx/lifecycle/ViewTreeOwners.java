package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

/**
 * Stand-in for lifecycle-runtime's ViewTreeLifecycleOwner and lifecycle-viewmodel's
 * ViewTreeViewModelStoreOwner: the owners set on a view, found from it or from its nearest ancestor.
 */
public class ViewTreeOwners {
    static final WeakHashMap<View, LifecycleOwner> lifecycleOwners = new WeakHashMap<>();
    static final WeakHashMap<View, Object> viewModelStoreOwners = new WeakHashMap<>();

    /** The value set on {@code view} or on its nearest ancestor that has one. */
    public static <T> T find(WeakHashMap<View, T> owners, View view) {
        for (ViewParent at = (ViewParent) view; at instanceof View; at = at.getParent()) {
            T owner = owners.get((View) at);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static LifecycleOwner findLifecycleOwner(View view) {
        return find(lifecycleOwners, view);
    }

    public static void setLifecycleOwner(View view, LifecycleOwner owner) {
        lifecycleOwners.put(view, owner);
    }

    public static Object findViewModelStoreOwner(View view) {
        return find(viewModelStoreOwners, view);
    }

    public static void setViewModelStoreOwner(View view, Object owner) {
        viewModelStoreOwners.put(view, owner);
    }
}
