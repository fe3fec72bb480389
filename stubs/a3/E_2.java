package a3;

/** Stand-in for OkHttp's ResponseBody under its short name: {@code g} is string(). */
public class E_2 {
    public final okhttp3.ResponseBody body;

    public E_2(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String g() {
        try {
            return body.string();
        } catch (java.io.IOException e) {
            throw C_2.sneaky(e);
        }
    }
}
