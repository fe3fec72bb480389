package J0;

/** Stand-in for OkHttp's Request.Builder under its short name: {@code p} url(String), {@code g} build,
 * header, and post with a JSON body. */
public class p_2 {
    final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public p_2 p(String url) {
        builder.url(url);
        return this;
    }

    public a3.y_2 g() {
        return new a3.y_2(builder.build());
    }

    public p_2 header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public p_2 post(String json) {
        builder.post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json")));
        return this;
    }
}
