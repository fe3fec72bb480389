/*
 * Robolectric test that calls the static helpers of ModelScreens directly and checks fixed inputs
 * against fixed results. It covers offset resolution, nullable comparison, byte concatenation and
 * XOR, unsigned-to-double conversion, the list and set helpers, the models folder name, and the
 * trie builder's output.
 */
package app.ui.models;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import okio.ByteString;
import okio.Buffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 18: the helpers of ModelScreens. */
@RunWith(RobolectricTestRunner.class)
public class ModelScreensHelpersTest {
    @Test
    public void helpersGiveTheDocumentedResults() throws Exception {
        // Negative results are expected too: (0, 5, 2, false) gives -3.
        assertEquals(2, ModelScreens.resolveOffset(4, 2, 5, false));
        assertEquals(0, ModelScreens.resolveOffset(2, 2, 5, false));
        assertEquals(2, ModelScreens.resolveOffset(2, 2, 5, true));
        assertEquals(2, ModelScreens.resolveOffset(5, 10, 12, true));
        assertEquals(-3, ModelScreens.resolveOffset(0, 5, 2, false));

        assertEquals(-1, ModelScreens.compareNullable(null, "a"));
        assertEquals(1, ModelScreens.compareNullable("b", "a"));
        assertArrayEquals(new byte[] {1, 2, 3}, ModelScreens.concat(new byte[] {1}, new byte[] {2, 3}));
        // Works byte by byte: 1 XOR 2 is 3, and 2 XOR 2 is 0.
        assertArrayEquals(new byte[] {3, 0}, ModelScreens.xor(new byte[] {1, 2}, new byte[] {2, 2}));
        assertThrows(IllegalArgumentException.class, () -> ModelScreens.xorRange(1, 0, 2, new byte[2], new byte[2]));
        ByteBuffer out = ByteBuffer.allocate(1);
        ModelScreens.xorBuffers(out, ByteBuffer.wrap(new byte[] {5}), ByteBuffer.wrap(new byte[] {6}), 1);
        // 5 XOR 6 is 3, written into the output buffer's first byte.
        assertEquals(3, out.get(0));
        // -1L read as unsigned is 2^64 − 1, which rounds to 2^64 as a double. A delta of 0 demands
        // that exact value.
        assertEquals(1.8446744073709552E19, ModelScreens.unsignedToDouble(-1L), 0);
        assertEquals(Collections.singletonList(null), ModelScreens.listOf(null));
        assertNotNull(ModelScreens.getEmojiConsistencySet());
        assertEquals("models", ModelScreens.getModelsDirectory(RuntimeEnvironment.getApplication()).getName());

        // "ab" and "ac": a scan node over 'a', then a select node on 'b'/'c' giving indexes 0 and 1.
        Buffer trie = new Buffer();
        ModelScreens.buildTrieRecursive(0, trie, 0, new ArrayList<>(Arrays.asList(new ByteString("ab".getBytes()), new ByteString("ac".getBytes()))),
                0, 2, new ArrayList<>(Arrays.asList(0, 1)));
        // The trie is read back as 4-byte big-endian ints, the order okio's readInt uses.
        int[] ints = new int[(int) trie.size() / 4];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = trie.readInt();
        }
        assertArrayEquals(new int[] {-1, -1, 97, -4, 2, -1, 98, 99, 0, 1}, ints);
    }
}
