package a3;

import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's OkHttpClient.Builder under its short name ({@code a} connectTimeout, {@code b} readTimeout,
 * addInterceptor, dns); hands on to okhttp3. */
public class v_2 {
    final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

    public v_2 a(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public v_2 b(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    public v_2 addInterceptor(r_2 interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }

    public v_2 dns(m_2 dns) {
        builder.dns(dns);
        return this;
    }
}
