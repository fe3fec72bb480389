package androidx.compose.foundation.layout;

/** Stand-in for Compose's size modifiers under short names: a fillMaxWidth, b fillMaxSize, e size, f size(w, h). */
public class b_2 {
    public static final FillElement a = new FillElement(false);
    public static final FillElement b = new FillElement(true);

    public static b0.o_2 e(b0.o_2 modifier, float size) {
        return modifier.then(ui.UiModifier.size(size, size));
    }

    public static b0.o_2 f(b0.o_2 modifier, float width, float height) {
        return modifier.then(ui.UiModifier.size(width, height));
    }
}
