/*
 * Builds one HTTP client from a builder given two timeout settings, of 10 and 15 seconds, and
 * exposes it as `client`.
 */
package app.model;

import java.util.concurrent.TimeUnit;

public final class HttpClientHolder {
    public final a3.w_2 client;

    public HttpClientHolder() {
        a3.v_2 builder = new a3.v_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.a(10L, timeUnit);
        builder.b(15L, timeUnit);
        this.client = new a3.w_2(builder);
    }
}
