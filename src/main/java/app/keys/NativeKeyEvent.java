/*
 * Wraps a platform KeyEvent in a value whose equality and hash follow the wrapped event, so
 * handlers can pass and compare key events as values.
 */
package app.keys;

import I2.k;

import android.view.KeyEvent;

/**
 * Wrapper around a platform {@link KeyEvent}.
 */
public final class NativeKeyEvent {

  public final KeyEvent nativeKeyEvent;

  public NativeKeyEvent(KeyEvent nativeKeyEvent) {
    this.nativeKeyEvent = nativeKeyEvent;
  }

  @Override
  public String toString() {
    return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof NativeKeyEvent)) {
      return false;
    }
    KeyEvent keyEvent = ((NativeKeyEvent) other).nativeKeyEvent;
    return k.a(nativeKeyEvent, keyEvent);
  }

  @Override
  public int hashCode() {
    // Uses the wrapped event's own hash, so a null event makes this throw.
    return nativeKeyEvent.hashCode();
  }
}
