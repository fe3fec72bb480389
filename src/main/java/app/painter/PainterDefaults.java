package app.painter;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

public abstract class PainterDefaults {

    // Lazily created handler bound to the main looper
    public static final Object mainHandler;
    static {
        // Mode NONE does no locking, so first access is assumed to be on one thread.
        mainHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, MainLooperHandlerFactory.instance);
    }
}
