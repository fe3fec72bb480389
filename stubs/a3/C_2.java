package a3;

/** Stand-in for OkHttp's Response under its short name: {@code g} code, {@code j} body, {@code b()} isSuccessful; wraps an okhttp3.Response. */
public class C_2 implements java.io.Closeable {
    public final okhttp3.Response response;
    public final int g;
    public final E_2 j;

    public C_2(okhttp3.Response response) {
        this.response = response;
        this.g = response.code();
        this.j = response.body() == null ? null : new E_2(response.body());
    }

    public boolean b() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
