package io;

/** Stand-in for okio's ByteString under a readable name: {@code byteAt} is getByte; it is an okio.ByteString. */
public class Bytes extends okio.ByteString {
    public Bytes(byte[] data) {
        super(data);
    }

    public byte byteAt(int index) {
        return getByte(index);
    }
}
