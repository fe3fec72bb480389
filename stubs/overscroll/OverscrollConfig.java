package overscroll;

/** Stand-in for Compose's OverscrollConfiguration (readable name): the glow color of the edge effect. */
public class OverscrollConfig {
    public final long glowColor;

    public OverscrollConfig(long glowColor) {
        this.glowColor = glowColor;
    }
}
