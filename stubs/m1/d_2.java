package m1;

/**
 * Stand-in for the library type that PairingContinuation keeps as {@code controller}, under its
 * short name; nothing in the app calls its members.
 */
public interface d_2 {
}
