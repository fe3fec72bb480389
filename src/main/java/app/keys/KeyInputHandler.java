package app.keys;

import I2.l_2;

import android.view.KeyEvent;

import b0.n_2;

/**
 * Node that passes key events, wrapped in {@link NativeKeyEvent}, to its callbacks. A callback
 * returns {@code true} when it consumed the event; a missing callback consumes nothing.
 */
public final class KeyInputHandler extends n_2 implements KeyInputListener {
  public l_2 onPreKeyCallback = null;
  public H2.c_2 onKeyCallback = null;

  public KeyInputHandler() {
    super();
  }

  @Override
  public final boolean onPreKeyEvent(KeyEvent nativeKeyEvent) {
    // The callback is stored as l_2 but must also be an H2.c_2, or the cast throws. Its result
    // must be a non-null Boolean, because unboxing null throws.
    boolean consumed =
        onPreKeyCallback != null
            && (Boolean) ((H2.c_2) onPreKeyCallback).h(new NativeKeyEvent(nativeKeyEvent));
    return consumed;
  }

  @Override
  public final boolean onKeyEvent(KeyEvent nativeKeyEvent) {
    // A new wrapper is made for each event, so callbacks get no identity across calls.
    return onKeyCallback != null && (Boolean) onKeyCallback.h(new NativeKeyEvent(nativeKeyEvent));
  }
}
