package app.arrays;

import I2.k;

/**
 * Shared empty arrays and binary search over sorted primitive arrays.
 */
public abstract class SortedArrays {

    public static final int[] EMPTY_INTS = new int[0];

    public static final long[] EMPTY_LONGS = new long[0];

    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Binary search in the first {@code size} slots of the sorted list. Returns the index of
     * {@code value}, or {@code ~insertionPoint} when absent.
     */
    public static final int binarySearchInts(int size, int value, int[] list) {
        // Only the first size slots are read, and they must be sorted ascending. A size larger
        // than list.length throws when a slot past the end is read.
        k.f("array", list);
        int lo = 0;
        // A size of 0 makes hi -1, so the loop is skipped and the result is ~0, which is -1.
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct when lo + hi passes Integer.MAX_VALUE.
            int mid = (lo + hi) >>> 1;
            int v = list[mid];
            if (v < value) {
                lo = mid + 1;
            } else if (v > value) {
                hi = mid - 1;
            } else {
                // When the value occurs more than once, any one of its indexes may be returned.
                return mid;
            }
        }
        // ~lo is -(lo + 1), so a missing value always gives a negative result. For example,
        // searching 5 in [1, 3, 7] ends with lo = 2 and returns -3.
        return ~lo;
    }

    /** Same as {@link #binarySearchInts} for a sorted {@code long} list. */
    public static final int binarySearchLongs(long[] list, int size, long value) {
        k.f("array", list);
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long v = list[mid];
            if (v < value) {
                lo = mid + 1;
            } else if (v > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** Throws an {@link IllegalArgumentException} with the given message. */
    public static final void throwIllegalArgument(String message) {
        k.f("message", message);
        throw new IllegalArgumentException(message);
    }
}
