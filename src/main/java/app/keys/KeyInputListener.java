/*
 * A two-phase key callback contract in which each method returns whether it handled the event.
 */
package app.keys;

import android.view.KeyEvent;

/**
 * Receives platform key events before (pre) and after the focused item; true means consumed.
 */
public interface KeyInputListener {
  boolean onPreKeyEvent(KeyEvent nativeKeyEvent);

  boolean onKeyEvent(KeyEvent nativeKeyEvent);
}
