/*
 * A base back handler. Subclasses implement handleOnBackPressed and may override the gesture
 * hooks, which do nothing by default, and enabled decides whether OnBackDispatcher picks it.
 */
package app.back;

import java.util.function.Consumer;

/**
 * A back handler held by OnBackDispatcher. Only enabled callbacks receive back events; the
 * switch it is handed out as turns it on and off.
 */
public abstract class OnBackCallback implements Consumer<Boolean> {

    public boolean enabled;

    public OnBackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void accept(Boolean on) {
        // Unboxes the argument, so a null Boolean throws NullPointerException.
        this.enabled = on;
    }

    public void onBackStarted(BackEvent backEvent) {
    }

    public void onBackProgressed(BackEvent backEvent) {
    }

    public abstract void handleOnBackPressed();

    public void handleOnBackCancelled() {
    }
}
