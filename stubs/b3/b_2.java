package b3;

/** Stand-in for OkHttp's internal Util under its short name: {@code d} is closeQuietly. */
public class b_2 {
    public static void d(java.io.Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
