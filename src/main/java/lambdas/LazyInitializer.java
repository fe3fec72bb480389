/*
 * Creates a DrawableCallbackAdapter for the owner given at construction, whatever the id.
 */
package lambdas;

import app.painter.DrawableCallbackAdapter;
import app.painter.DrawablePainter;

import functions.Action;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy initial values. Case 4 makes the Drawable callback of a DrawablePainter.
 */
public final class LazyInitializer extends Lambda<Object> implements Action {

    public final int id;
    /**
     * Must be a DrawablePainter: invoke casts it, and any other type throws ClassCastException.
     */
    public final Object owner;

    public LazyInitializer(int id, Object owner) {
        super(0);
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Case 4 is the only one used.
        return new DrawableCallbackAdapter((DrawablePainter) owner);
    }
}
