package effects;

/** Stand-in for Compose's shared effect key (Unit-like): never changes, so its effect runs once. */
public final class EffectKeys {
    public static final EffectKeys INSTANCE = new EffectKeys();

    private EffectKeys() {
    }
}
