package app.painter;

import core.LazyThreadSafetyMode;

import support.PairingFlow;

public abstract class PainterDefaults {

    // Lazily created handler bound to the main looper
    public static final Object mainHandler;
    static {
        // Mode NONE does no locking, so first access is assumed to be on one thread.
        mainHandler = PairingFlow.lazyWithMode(LazyThreadSafetyMode.NONE, MainLooperHandlerFactory.instance);
    }
}
