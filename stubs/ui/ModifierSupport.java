package ui;

/** Stand-in for Compose's materializeModifier and composed (readable name): modifiers here need no composing. */
public class ModifierSupport {
    public static UiModifier materialize(runtime.GroupComposer composer, UiModifier modifier) {
        return modifier;
    }
}
