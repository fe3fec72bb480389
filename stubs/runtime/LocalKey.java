package runtime;

/** Stand-in for Compose's CompositionLocal: a key whose value the composer provides, with a default. */
public class LocalKey {
    final java.util.function.Supplier<Object> defaultValue;

    public LocalKey(java.util.function.Supplier<Object> defaultValue) {
        this.defaultValue = defaultValue;
    }
}
