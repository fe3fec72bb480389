package support;

/** Kotlin's {@code lazy} builders (kotlin.LazyKt) under a readable name; they hand on to Kotlin's. */
public class PairingFlow {
    public static core.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return new core.UnsafeLazy(kotlin.LazyKt.lazy(initializer));
    }

    public static core.Lazy lazyWithMode(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new core.UnsafeLazy(kotlin.LazyKt.lazy(mode, initializer));
    }
}
