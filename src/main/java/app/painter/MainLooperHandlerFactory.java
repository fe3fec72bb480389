/*
 * Zero-argument action that returns a new Handler bound to the main looper each time it is
 * invoked. Its shared instance backs the lazy main handler in PainterDefaults.
 */
package app.painter;

import kotlin.jvm.internal.Lambda;

import functions.Action;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandlerFactory extends Lambda<Object> implements Action {

    public static final MainLooperHandlerFactory instance = new MainLooperHandlerFactory(0);
    public MainLooperHandlerFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
