package androidx.compose.foundation.layout;

import android.view.ViewGroup;

/** Stand-in for Compose's fill modifier: the view fills its parent's width (and height, for fillMaxSize). */
public class FillElement extends b0.o_2 {
    FillElement(boolean height) {
        super(new java.util.ArrayList<>());
        parts.add(v -> {
            ViewGroup.LayoutParams p = params(v);
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (height) {
                p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        });
    }
}
