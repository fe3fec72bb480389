package core;

/** Kotlin's LazyThreadSafetyMode under a readable name: the constants are the library's. */
public final class LazyThreadSafetyMode {
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private LazyThreadSafetyMode() {
    }
}
