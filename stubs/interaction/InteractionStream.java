package interaction;

/** Stand-in for Compose's MutableInteractionSource (readable name). */
public interface InteractionStream {
}
