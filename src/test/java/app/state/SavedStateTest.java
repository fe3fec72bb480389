/*
 * Writes three states into one parcel and reads them back in the same order. It checks that a
 * bundle super state survives, and that EMPTY_STATE comes back as the same instance both as a
 * super state and when parcelled by itself through CREATOR.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
  static final class State extends SavedState {
    State(Parcelable superState) {
      super(superState);
    }

    State(Parcel parcel) {
      super(parcel, State.class.getClassLoader());
    }
  }

  @Test
  public void superStateSurvivesParcel() {
    Bundle bundle = new Bundle();
    bundle.putString("k", "v");
    Parcel parcel = Parcel.obtain();
    new State(SavedState.EMPTY_STATE).writeToParcel(parcel, 0);
    new State(bundle).writeToParcel(parcel, 0);
    SavedState.EMPTY_STATE.writeToParcel(parcel, 0);
    // Rewinds so the reads below start at the first state written.
    parcel.setDataPosition(0);
    assertSame(SavedState.EMPTY_STATE, new State(parcel).superState);
    assertEquals("v", ((Bundle) new State(parcel).superState).getString("k"));
    assertSame(SavedState.EMPTY_STATE, SavedState.CREATOR.createFromParcel(parcel));
    parcel.recycle();
  }
}
