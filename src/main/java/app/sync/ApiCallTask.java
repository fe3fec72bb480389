package app.sync;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * One POST to the pairing/sync API; resumes with a Pair of the status code and the answer's text.
 * Network failures reach the caller as exceptions.
 */
public final class ApiCallTask extends A2.j_2 implements H2.e_2 {
    public final String path;
    public final String token;
    public final H2.c_2 body;

    public ApiCallTask(String path, String token, H2.c_2 body, y2.c_2 completion) {
        super(2, completion);
        this.path = path;
        this.token = token;
        this.body = body;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ApiCallTask) j(scope, (y2.c_2) completion)).l(u2.m_2.a);
    }

    @Override
    public final y2.c_2 j(Object scope, y2.c_2 completion) {
        return new ApiCallTask(this.path, this.token, this.body, completion);
    }

    @Override
    public final Object l(Object result) {
        n3.y_2.w(result);
        try {
            JSONObject json = new JSONObject();
            this.body.h(json);
            HttpURLConnection connection = (HttpURLConnection) new URL(SyncCoordinator.API_URL + this.path).openConnection();
            try {
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(15_000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                if (this.token != null) {
                    connection.setRequestProperty("Authorization", "Bearer " + this.token);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        stream.transferTo(text);
                    }
                }
                return new kotlin.Pair(status, text.toString(StandardCharsets.UTF_8));
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            // IOException reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
