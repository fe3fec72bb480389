package androidx.compose.foundation;

/** Stand-in for Compose's Modifier.background(color, shape) under a short name ({@code a}). */
public class a_2 {
    /**
     * The shape is ignored here: the whole view gets the color, where Compose draws the background
     * inside the shape.
     */
    public static b0.o_2 a(b0.o_2 modifier, long color, D.e_2 shape) {
        return modifier.then(ui.UiModifier.background(i0.J.argb(color)));
    }
}
