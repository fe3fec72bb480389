package unit;

/** Stand-in for Compose's LayoutDirection (left to right, right to left); values are {@link Direction}s. */
public class LayoutDirection {
    private final int ordinal;

    LayoutDirection(int ordinal) {
        this.ordinal = ordinal;
    }

    public final int ordinal() {
        return ordinal;
    }
}
