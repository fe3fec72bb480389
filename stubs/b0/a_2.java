package b0;

/** Compose's materializeModifier ({@code d}) and composed ({@code b}) under short names. */
public class a_2 extends ui.ModifierSupport {
    /**
     * Gives the modifier back unchanged; Compose's materializeModifier expands composed elements
     * in it.
     */
    public static o_2 d(P.p_2 composer, o_2 modifier) {
        return modifier;
    }

    /**
     * The factory is dropped, so the modifier comes back as it was, unlike Compose's composed,
     * which adds an element that runs the factory.
     */
    public static o_2 b(o_2 modifier, Object factory) {
        return modifier;
    }
}
