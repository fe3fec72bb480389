package h3;

/**
 * Stand-in for OkHttp's Http2Reader under its short name: {@code a} is nextFrame. It reads the given connection's
 * socket, and the frames go to that connection's own frame handler.
 */
public class r_2 implements java.io.Closeable {
    final okhttp3.internal.http2.Http2Connection.ReaderRunnable frames;

    public r_2(n_2 connection) {
        frames = connection.connection.getReaderRunnable();
    }

    public boolean a(boolean requireSettings, Object runner) throws java.io.IOException {
        return frames.getReader$okhttp().nextFrame(requireSettings, frames);
    }

    @Override
    public void close() throws java.io.IOException {
        frames.getReader$okhttp().close();
    }
}
