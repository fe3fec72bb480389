package gestures;

/** Stand-in for Compose's ScrollableState (readable name): what a scroll gesture moves. */
public interface ScrollTarget {
}
