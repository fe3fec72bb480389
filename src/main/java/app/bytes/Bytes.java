/*
 * Keeps a private copy of a byte array so that two instances with the same content are equal and
 * hash alike. This lets them serve as map keys or set members, and toString prints the content in
 * hex.
 */
package app.bytes;

import java.util.Arrays;

import util.AppHelpers;

/**
 * Copy of a byte array whose equality and hash code come from its content.
 */
public final class Bytes {

    public final byte[] bytes;

    public static Bytes of(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new Bytes(data, data.length);
    }

    /**
     * Copies only the first size bytes into a new array, so later writes to data do not reach this
     * copy. A size larger than data.length makes arraycopy throw.
     */
    public Bytes(byte[] data, int size) {
        bytes = new byte[size];
        System.arraycopy(data, 0, bytes, 0, size);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Bytes)) return false;
        return Arrays.equals(((Bytes) other).bytes, bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return "Bytes(" + AppHelpers.toHex(bytes) + ")";
    }
}
