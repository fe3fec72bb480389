package androidx.compose.foundation.layout;

/** Stand-in for Compose's padding modifiers under short names: e all sides, g horizontal and vertical. */
public class a_2 {
    public static b0.o_2 e(b0.o_2 modifier, float all) {
        return modifier.then(ui.UiModifier.padding(all, all, all, all));
    }

    /** Bit 1 of {@code defaults} leaves horizontal at 0, bit 2 vertical. */
    public static b0.o_2 g(b0.o_2 modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0 : horizontal;
        float v = (defaults & 2) != 0 ? 0 : vertical;
        return modifier.then(ui.UiModifier.padding(h, v, h, v));
    }
}
