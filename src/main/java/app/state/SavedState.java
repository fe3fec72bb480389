package app.state;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * Parcelable state that carries an optional super state.
 */
public abstract class SavedState implements Parcelable {

  /**
   * Stands for "no super state"; the constructor stores it as {@code null}, and reading a
   * {@code null} super state from a parcel gives it back.
   */
  public static final EmptySavedState EMPTY_STATE = new EmptySavedState();

  public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(2);

  public final Parcelable superState;

  public SavedState(Parcelable superState) {
    if (superState == null) {
      throw new IllegalArgumentException("superState must not be null");
    }
    // Turning EMPTY_STATE into null makes writeToParcel write null. The parcel constructor reads
    // that null back as EMPTY_STATE, so "no super state" survives the round trip.
    this.superState = (superState != EMPTY_STATE ? superState : null);
  }

  /**
   * Leaves superState null; writing the state then reads back EMPTY_STATE.
   */
  public SavedState() {
    this.superState = null;
  }

  public SavedState(Parcel parcel, ClassLoader loader) {
    Parcelable superState = parcel.readParcelable(loader);
    this.superState = (superState != null ? (Parcelable) superState : EMPTY_STATE);
  }

  @Override
  public final int describeContents() {
    // 0 marks the parcel as holding no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(superState, flags);
  }
}
