package syncapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Fenvalio's pairing/sync API (https://api.fenvalio.com/v1/), served on loopback
 * through {@link loopback.LoopbackHttps}. It issues one-time pairing codes ({@link #issueCode}) and
 * answers, for a JSON body with {@code deviceInstanceId}: {@code POST /v1/devices/pair} with a code
 * it issued as the bearer token (the code is spent; the device gets a token, a tailnet address and
 * node name it assigns, and the tailnet profile); {@code POST /v1/devices/sync} with a device token
 * it issued, or an account token that {@code signedIn} accepts (the device is then enrolled on its
 * first sync), telling the device's address and how many syncs it made. Anything else gets a 4xx
 * with a {@code message}.
 */
public final class PairingApi implements HttpHandler, java.io.Closeable {
    public static final String HOST = "api.fenvalio.com";
    private final Set<String> codes = ConcurrentHashMap.newKeySet();
    /** Device token to the device: deviceInstanceId, tailnetIp, tailnetNodeName, syncs. */
    private final Map<String, JSONObject> devices = new ConcurrentHashMap<>();
    private final Predicate<String> signedIn;
    private final SecureRandom random = new SecureRandom();

    public PairingApi(Predicate<String> signedIn) throws IOException {
        this.signedIn = signedIn;
        loopback.LoopbackHttps.serve(HOST, this);
    }

    @Override
    public void close() {
        loopback.LoopbackHttps.remove(HOST);
    }

    /** A new one-time pairing code, as the account's web page would show it. */
    public String issueCode() {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.add(code);
        return code;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
            String bearer = auth.startsWith("Bearer ") ? auth.substring(7) : "";
            String instance = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .optString("deviceInstanceId");
            if (!"POST".equals(exchange.getRequestMethod()) || instance.isEmpty()) {
                send(exchange, 400, "Pedido inválido.");
                return;
            }
            switch (exchange.getRequestURI().getPath()) {
                case "/v1/devices/pair":
                    if (!codes.remove(bearer)) {
                        send(exchange, 401, "Código de pareamento inválido ou expirado.");
                        return;
                    }
                    byte[] secret = new byte[24];
                    random.nextBytes(secret);
                    String token = Base64.getUrlEncoder().withoutPadding().encodeToString(secret);
                    JSONObject device = enroll(token, instance);
                    send(exchange, 200, new JSONObject().put("token", token).put("providerId", "fenvalio-tailnet")
                            .put("vpnEnrollment", "enroll-" + token.substring(0, 8))
                            .put("tailnetJoinKey", "tskey-" + token.substring(8, 20))
                            .put("tailnetLoginServer", "https://vpn.fenvalio.com")
                            .put("tailnetNodeName", device.getString("tailnetNodeName")));
                    return;
                case "/v1/devices/sync":
                    JSONObject known = devices.get(bearer);
                    if (known == null && signedIn != null && signedIn.test(bearer)) {
                        known = enroll(bearer, instance);
                    }
                    if (known == null) {
                        send(exchange, 401, "Dispositivo não pareado. Pareie com um novo código.");
                        return;
                    }
                    if (!instance.equals(known.getString("deviceInstanceId"))) {
                        send(exchange, 403, "Este token pertence a outro dispositivo.");
                        return;
                    }
                    int syncs = known.getInt("syncs") + 1;
                    known.put("syncs", syncs);
                    send(exchange, 200, new JSONObject().put("tailnetIp", known.getString("tailnetIp"))
                            .put("tailnetNodeName", known.getString("tailnetNodeName"))
                            .put("syncedAtMs", System.currentTimeMillis())
                            .put("message", "Sincronizado (" + syncs + (syncs == 1 ? " sincronização)" : " sincronizações)")));
                    return;
                default:
                    send(exchange, 404, "Não encontrado.");
            }
        } catch (JSONException e) {
            send(exchange, 400, "Pedido inválido.");
        } finally {
            exchange.close();
        }
    }

    /** A device with the next free tailnet address and a node name from its instance id. */
    private JSONObject enroll(String token, String instance) throws JSONException {
        JSONObject device = new JSONObject().put("deviceInstanceId", instance)
                .put("tailnetIp", "100.64.0." + (devices.size() + 1))
                .put("tailnetNodeName", "android-" + instance.substring(0, Math.min(8, instance.length())))
                .put("syncs", 0);
        devices.put(token, device);
        return device;
    }

    private static void send(HttpExchange exchange, int status, String message) throws IOException {
        try {
            send(exchange, status, new JSONObject().put("message", message));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, JSONObject json) throws IOException {
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
