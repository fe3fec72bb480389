package a3;

/** Stand-in for OkHttp's HttpUrl under its short name; prints as the URL. */
public class q_2 {
    public final okhttp3.HttpUrl url;

    public q_2(okhttp3.HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
