/*
 * Holds no fields. SavedStateCreator returns its single instance for every parcel it accepts.
 */
package app.state;

/**
 * The state that carries no super state; {@link SavedState#EMPTY_STATE} is its one instance.
 */
public final class EmptySavedState extends SavedState {
  EmptySavedState() {
    super();
  }
}
