package io;

/** Stand-in for okio's Buffer under a readable name, handing on to okio.Buffer; {@code size} is kept as a field. */
public class DataBuffer {
    public final okio.Buffer buffer = new okio.Buffer();
    public long size;

    public DataBuffer writeInt(int value) {
        buffer.writeInt(value);
        size = buffer.size();
        return this;
    }

    public long writeAll(DataBuffer source) {
        long written = source.buffer.size();
        buffer.write(source.buffer, written);
        size = buffer.size();
        source.size = 0;
        return written;
    }
}
