/*
 * HTTP interceptor that logs each request's method and URL under tag "PairingApi", forwards the
 * request down the chain, then logs field g of the response and the elapsed milliseconds. On an
 * exception, it logs a warning with the exception's class and message and rethrows the same
 * exception.
 */
package app.model;

import android.util.Log;

public final class PairingApiLogger implements a3.r_2 {
    @Override
    public final a3.C_2 a(f3.f_2 chain) {
        long startMillis = System.currentTimeMillis();
        a3.y_2 request = chain.e;
        String method = request.b;
        a3.q_2 url = request.a;
        Log.d("PairingApi", "-> " + method + " " + url);
        try {
            a3.C_2 response = chain.b(request);
            Log.d("PairingApi", "<- " + response.g + " " + url + " (" + (System.currentTimeMillis() - startMillis) + "ms)");
            return response;
        } catch (Exception e) {
            Log.w("PairingApi", "<- FAILED " + url + " (" + (System.currentTimeMillis() - startMillis) + "ms): " + e.getClass().getSimpleName() + " " + e.getMessage());
            throw e;
        }
    }
}
