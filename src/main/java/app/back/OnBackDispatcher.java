/*
 * Holds back callbacks in registration order and picks one for each back event, newest enabled
 * callback first. Button presses and, on Android 14 and later, window gestures feed the same
 * onBackInvoked runner. Gesture start and progress go through their own consumers. A pending
 * currentCallback is used up by the next invoke or cancel.
 */
package app.back;

import android.os.Build;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.collections.ArrayDeque;

import java.util.ListIterator;

/**
 * Dispatches back presses and back gestures to the topmost enabled OnBackCallback. When none is
 * enabled, a plain back press runs the fallback (the activity's own back handling).
 */
public final class OnBackDispatcher {

    public final ArrayDeque callbacks = new ArrayDeque();
    public OnBackCallback currentCallback;
    public final Runnable fallback;
    public final BackEventConsumer onBackStarted = new BackEventConsumer(this, 0);
    public final BackEventConsumer onBackProgressed = new BackEventConsumer(this, 1);
    public final BackCallbackRunner onBackInvoked = new BackCallbackRunner(this, 0);
    public final BackCallbackRunner onBackCancelled = new BackCallbackRunner(this, 1);

    public OnBackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void addCallback(OnBackCallback callback) {
        // Appended at the end, so a later callback takes priority over earlier ones.
        callbacks.add(callback);
    }

    /** The gesture owner if one started, else the topmost enabled callback. */
    private OnBackCallback takeCurrent() {
        OnBackCallback callback = currentCallback;
        // Cleared before returning, so a stored callback serves exactly one invoke or cancel.
        currentCallback = null;
        if (callback != null) return callback;
        // Walks from the tail. With [A enabled, B disabled, C enabled] it returns C, and if C were
        // disabled it would return A.
        ListIterator iterator = callbacks.listIterator(callbacks.getSize());
        while (iterator.hasPrevious()) {
            OnBackCallback candidate = (OnBackCallback) iterator.previous();
            if (candidate.enabled) return candidate;
        }
        return null;
    }

    public final void invokeCurrent() {
        OnBackCallback callback = takeCurrent();
        if (callback != null) callback.handleOnBackPressed();
        else if (fallback != null) fallback.run();
    }

    public final void cancelCurrent() {
        OnBackCallback callback = takeCurrent();
        // A cancel with no callback does nothing, because the fallback is used only for invokes.
        if (callback != null) callback.handleOnBackCancelled();
    }

    /** A plain back press (button or key). */
    public final void onBackPressed() {
        onBackInvoked.invoke();
    }

    /** Registers the gesture callbacks with the window (Android 14+ predictive back). */
    public final void attach(OnBackInvokedDispatcher dispatcher) {
        // OnBackAnimationCallback exists only from API 34, so older devices register nothing here.
        if (Build.VERSION.SDK_INT < 34) return;
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(android.window.BackEvent backEvent) {
                onBackStarted.invoke(new BackEvent(backEvent));
            }

            @Override
            public void onBackProgressed(android.window.BackEvent backEvent) {
                onBackProgressed.invoke(new BackEvent(backEvent));
            }

            @Override
            public void onBackInvoked() {
                onBackInvoked.invoke();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.invoke();
            }
        });
    }
}
