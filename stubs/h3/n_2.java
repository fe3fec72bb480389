package h3;

import okhttp3.internal.http2.ErrorCode;

/**
 * Stand-in for OkHttp's Http2Connection under its short name: {@code a} closes it with a connection and a stream
 * error code (numbered from 1 in ErrorCode's order) and the cause; wraps an okhttp3 Http2Connection.
 */
public class n_2 {
    public final okhttp3.internal.http2.Http2Connection connection;

    public n_2(okhttp3.internal.http2.Http2Connection connection) {
        this.connection = connection;
    }

    public void a(int connectionCode, int streamCode, java.io.IOException cause) {
        ErrorCode[] codes = ErrorCode.values();
        connection.close$okhttp(codes[connectionCode - 1], codes[streamCode - 1], cause);
    }
}
