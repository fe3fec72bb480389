package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for Compose's Modifier: a chain of changes applied to a node's view (padding, size, fill, weight,
 * background). Every modifier value is a {@code b0.o_2}.
 */
public class UiModifier {
    protected final List<Consumer<View>> parts;

    protected UiModifier(List<Consumer<View>> parts) {
        this.parts = parts;
    }

    /** A modifier of one change. */
    public static b0.o_2 of(Consumer<View> part) {
        List<Consumer<View>> parts = new ArrayList<>();
        parts.add(part);
        return new b0.o_2(parts);
    }

    /** This chain followed by {@code other}. */
    public b0.o_2 then(UiModifier other) {
        List<Consumer<View>> parts = new ArrayList<>(this.parts);
        if (other != null) {
            parts.addAll(other.parts);
        }
        return new b0.o_2(parts);
    }

    public void applyTo(View view) {
        for (Consumer<View> part : parts) {
            part.accept(view);
        }
    }

    /** Pixels of {@code dp} on the view's screen. */
    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** The view's layout parameters for changing: its own, or new LinearLayout ones (a parent converts them). */
    protected static ViewGroup.LayoutParams params(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        view.setLayoutParams(params);
        return params;
    }

    /**
     * Negative values pass here; Compose's padding modifier rejects them with
     * IllegalArgumentException.
     */
    public static b0.o_2 padding(float left, float top, float right, float bottom) {
        return of(v -> v.setPadding(px(v, left), px(v, top), px(v, right), px(v, bottom)));
    }

    /** Fixed size in dp; a negative side is left as it is. */
    public static b0.o_2 size(float width, float height) {
        return of(v -> {
            ViewGroup.LayoutParams p = params(v);
            if (width >= 0) {
                p.width = px(v, width);
            }
            if (height >= 0) {
                p.height = px(v, height);
            }
        });
    }

    /**
     * No check here; Compose's weight modifier throws IllegalArgumentException unless the weight
     * is greater than zero.
     */
    public static b0.o_2 weight(float weight) {
        return of(v -> {
            if (params(v) instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) v.getLayoutParams()).weight = weight;
            }
        });
    }

    public static b0.o_2 background(int color) {
        return of(v -> v.setBackgroundColor(color));
    }
}
