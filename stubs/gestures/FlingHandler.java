package gestures;

/** Stand-in for Compose's FlingBehavior (readable name). */
public interface FlingHandler {
}
