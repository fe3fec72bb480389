/*
 * Parcel creator for SavedState. index selects the target type, and only 2 is handled.
 * createFromParcel reads one nested parcelable and returns the shared empty state only when that
 * value is null.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app's parcel creators, one per index: 2 rebuilds {@link SavedState}, whose parcel can only
 * hold the empty state.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {
  public final int index;

  public SavedStateCreator(int index) {
    this.index = index;
  }

  @Override
  public SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
    if (index != 2) {
      // Every other index fails on the first restore instead of returning a wrong state.
      throw new IllegalStateException("no creator " + index);
    }
    // A concrete state is rebuilt by its own creator; through this one only "no super state" comes back.
    if (parcel.readParcelable(loader) != null) {
      throw new IllegalStateException("superState must be null");
    }
    return SavedState.EMPTY_STATE;
  }

  @Override
  public SavedState createFromParcel(Parcel parcel) {
    // Without a class loader, readParcelable uses its default loader for the nested value.
    return createFromParcel(parcel, null);
  }

  @Override
  public SavedState[] newArray(int size) {
    // Plain array whose slots all start as null.
    return new SavedState[size];
  }
}
