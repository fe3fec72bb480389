package a3;

/** Stand-in for OkHttp's Request under its short name: {@code a} url, {@code b} method; wraps an okhttp3.Request. */
public class y_2 {
    public final okhttp3.Request request;
    public final q_2 a;
    public final String b;

    public y_2(okhttp3.Request request) {
        this.request = request;
        this.a = new q_2(request.url());
        this.b = request.method();
    }
}
