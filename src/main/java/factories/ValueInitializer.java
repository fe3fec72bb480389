/*
 * Returns a new Object on every invoke, whatever the id, so each holder initialized from it gets a
 * distinct lock.
 */
package factories;

import functions.Action;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy initial values. Case 25 makes the lock of TranscriptionIpcService: the engine transcribes
 * for one client at a time.
 */
public final class ValueInitializer extends Lambda<Object> implements Action {

    public final int id;

    public ValueInitializer(int id) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Case 25 is the only one used.
        return new Object();
    }
}
