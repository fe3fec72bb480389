/*
 * Checks that both searches return the index of a found value, and otherwise the bitwise
 * complement of the insertion point.
 */
package app.arrays;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SortedArraysTest {
    @Test
    public void findsValueOrInsertionPoint() {
        int[] ints = {1, 3, 7, 9};
        assertEquals(2, SortedArrays.binarySearchInts(4, 7, ints));
        // 5 belongs between 3 and 7 at index 2, hence ~2, which is -3.
        assertEquals(~2, SortedArrays.binarySearchInts(4, 5, ints));
        assertEquals(~4, SortedArrays.binarySearchInts(4, 10, ints));
        assertEquals(~0, SortedArrays.binarySearchInts(0, 1, ints));
        long[] longs = {-5L, 0L, 1L << 40};
        assertEquals(2, SortedArrays.binarySearchLongs(longs, 3, 1L << 40));
        assertEquals(~1, SortedArrays.binarySearchLongs(longs, 3, -1L));
    }
}
