/*
 * Checks that KeyInputHandler returns false when no callback is set. Otherwise it passes each key
 * event, wrapped in NativeKeyEvent, to its callback and returns the callback's answer.
 */
package app.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyInputHandlerTest {
  /**
   * A pre-key callback that declines every event.
   */
  static final class Refuse extends I2.l_2 implements H2.c_2 {
    Refuse() {
      super(1);
    }

    @Override
    public Object h(Object event) {
      return false;
    }
  }

  @Test
  public void passesWrappedEventsToCallbacks() {
    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    List<Object> seen = new ArrayList<>();
    KeyInputHandler handler = new KeyInputHandler();
    assertFalse(handler.onKeyEvent(back));
    // List.add returns true, so this callback accepts the event and onKeyEvent must report true.
    handler.onKeyCallback = event -> seen.add(event);
    handler.onPreKeyCallback = new Refuse();
    assertTrue(handler.onKeyEvent(back));
    assertFalse(handler.onPreKeyEvent(back));
    // The wrapper is compared by value.
    assertEquals(new NativeKeyEvent(back), seen.get(0));
    assertEquals(new KeyCode(KeyCode.BACK), new KeyCode(n3.y_2.b(back.getKeyCode())));
  }
}
