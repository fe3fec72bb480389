/*
 * Coroutine body that performs one blocking HTTP POST. g calls j to make a fresh task bound to the
 * completion, then runs l on it. l builds the JSON through the body callback, adds a bearer header
 * when there is a token, and executes the call on CLIENT. Because the call blocks its thread,
 * SyncCoordinator.postJson runs this task on the IO dispatcher.
 */
package app.sync;

import app.model.ModelPathStore;
import app.model.PairingApiLogger;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * One POST to the pairing/sync API; resumes with a Pair of the status code and the answer's text.
 * Network failures reach the caller as exceptions.
 */
public final class ApiCallTask extends A2.j_2 implements H2.e_2 {
    /** The pairing API's client: HttpClientHolder's timeouts, each call logged, IPv4 addresses first. */
    public static final a3.w_2 CLIENT = new a3.w_2(new a3.v_2().a(10L, TimeUnit.SECONDS).b(15L, TimeUnit.SECONDS)
            .addInterceptor(new PairingApiLogger()).dns(ModelPathStore.defaultStore));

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
        // Copies path, token and body into a new instance, so the same template can run more than
        // once.
        return new ApiCallTask(this.path, this.token, this.body, completion);
    }

    @Override
    public final Object l(Object result) {
        n3.y_2.w(result);
        try {
            JSONObject json = new JSONObject();
            // body.h fills the empty object in place; its return value is ignored.
            this.body.h(json);
            J0.p_2 builder = new J0.p_2();
            builder.p(SyncCoordinator.API_URL + this.path);
            builder.post(json.toString());
            // With a null token the request goes out without any Authorization header.
            if (this.token != null) {
                builder.header("Authorization", "Bearer " + this.token);
            }
            // try-with-resources closes the response after the body is read, also when reading it
            // throws.
            try (a3.C_2 response = CLIENT.b(builder.g()).f()) {
                // A missing body becomes "", which postJson turns into an empty JSONObject.
                String text = response.j != null ? response.j.g() : "";
                return new kotlin.Pair(response.g, text);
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
