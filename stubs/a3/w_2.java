package a3;

/** Stand-in for OkHttp's OkHttpClient under its short name: {@code b} is newCall; hands on to okhttp3. */
public class w_2 {
    public final okhttp3.OkHttpClient client;

    public w_2(v_2 builder) {
        client = builder.builder.build();
    }

    public Call b(y_2 request) {
        return new Call(client.newCall(request.request));
    }

    /** OkHttp's Call: {@code f} is execute. */
    public static class Call {
        final okhttp3.Call call;

        Call(okhttp3.Call call) {
            this.call = call;
        }

        public C_2 f() {
            try {
                return new C_2(call.execute());
            } catch (java.io.IOException e) {
                throw C_2.sneaky(e);
            }
        }
    }
}
