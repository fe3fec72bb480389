package sizes;

/** Stand-in for Compose's Size(width, height) constructor function: the packed value. */
public final class SizeFactory {
    private SizeFactory() {
    }

    public static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
