package gestures;

/** Stand-in for Compose's Orientation (readable name). */
public enum ScrollAxis {
    Vertical, Horizontal
}
