package J0;

/** Stand-in for OkHttp's Request.Builder under its short name: {@code p} url(String), {@code g} build. */
public class p_2 {
    final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public p_2 p(String url) {
        builder.url(url);
        return this;
    }

    public a3.y_2 g() {
        return new a3.y_2(builder.build());
    }
}
