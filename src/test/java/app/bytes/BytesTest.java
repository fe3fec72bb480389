/*
 * Checks that Bytes.of copies its input and that equality uses only the first length bytes.
 */
package app.bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class BytesTest {
    @Test
    public void copiesAndComparesByContent() {
        byte[] data = {1, 2, (byte) 0xff};
        Bytes copy = Bytes.of(data);
        // Changing the source after copying must not reach copy.
        data[0] = 9;
        assertEquals(new Bytes(new byte[] {1, 2, (byte) 0xff, 7}, 3), copy);
        assertNotEquals(new Bytes(data, 3), copy);
        assertEquals("Bytes(0102ff)", copy.toString());
    }
}
