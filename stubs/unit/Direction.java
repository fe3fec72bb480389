package unit;

/** Compose's LayoutDirection values under their readable names. */
public final class Direction extends LayoutDirection {
    public static final Direction Ltr = new Direction(0);
    public static final Direction Rtl = new Direction(1);

    private Direction(int ordinal) {
        super(ordinal);
    }
}
