package i0;

/**
 * Stand-in for Compose's Color functions under a short name: {@code d} makes a color from an ARGB value
 * (packed as Compose does for sRGB: the ARGB in the high 32 bits); {@code a_3} is the rectangle shape.
 */
public class J {
    public static final D.e_2 a_3 = new D.e_2(0);

    public static long d(long argb) {
        return argb << 32;
    }

    /** Color.toArgb. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
