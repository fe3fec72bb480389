package oidc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Fenvalio account's OpenID Connect provider (https://auth.fenvalio.com), served on
 * loopback through {@link loopback.LoopbackHttps}. It holds one registered client (id and redirect
 * URI) and one account (subject, name, e-mail, picture), and answers: the discovery document;
 * {@code GET /authorize} (the browser step: the account consents at once, so it redirects to the
 * client with a new one-time code, bound to the PKCE challenge, nonce and scope asked for);
 * {@code POST /token} (a code it issued, with the matching verifier, or a refresh token it issued,
 * for a new access token, refresh token and an unsigned ID token); {@code GET /userinfo} for an
 * access token it issued. Anything else is refused with the OAuth error.
 */
public final class SignInProvider implements HttpHandler, java.io.Closeable {
    public static final String HOST = "auth.fenvalio.com";
    public static final String ISSUER = "https://" + HOST;
    private final String clientId;
    private final String redirectUri;
    private final JSONObject account;
    private final Map<String, Map<String, String>> codes = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public SignInProvider(String clientId, String redirectUri, String subject, String name, String email, String picture) throws IOException {
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        try {
            this.account = new JSONObject().put("sub", subject).put("name", name).put("email", email).put("picture", picture);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        loopback.LoopbackHttps.serve(HOST, this);
    }

    @Override
    public void close() {
        loopback.LoopbackHttps.remove(HOST);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            switch (exchange.getRequestURI().getPath()) {
                case "/.well-known/openid-configuration":
                    send(exchange, 200, discovery());
                    break;
                case "/authorize":
                    authorize(exchange, form(exchange.getRequestURI().getRawQuery()));
                    break;
                case "/token":
                    token(exchange, form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                    break;
                case "/userinfo":
                    String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
                    String sub = auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7)) : null;
                    if (sub == null) {
                        send(exchange, 401, error("invalid_token", "access token not issued here"));
                    } else {
                        // Returns every account claim whatever scope the token was issued for,
                        // where OpenID Connect releases profile and email claims only for those
                        // scopes.
                        send(exchange, 200, account);
                    }
                    break;
                default:
                    exchange.sendResponseHeaders(404, -1);
            }
        } catch (JSONException | NoSuchAlgorithmException e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    private JSONObject discovery() throws JSONException {
        // jwks_uri is advertised, but handle answers /jwks with 404 and ID tokens carry alg none,
        // where a real provider serves its signing keys there and signs its ID tokens.
        return new JSONObject().put("issuer", ISSUER)
                .put("authorization_endpoint", ISSUER + "/authorize")
                .put("token_endpoint", ISSUER + "/token")
                .put("userinfo_endpoint", ISSUER + "/userinfo")
                .put("jwks_uri", ISSUER + "/jwks")
                .put("response_types_supported", new JSONArray().put("code"))
                .put("subject_types_supported", new JSONArray().put("public"))
                .put("id_token_signing_alg_values_supported", new JSONArray().put("none"))
                .put("code_challenge_methods_supported", new JSONArray().put("S256"))
                .put("grant_types_supported", new JSONArray().put("authorization_code").put("refresh_token"));
    }

    /**
     * No sign-in or consent page: any request with the registered client and redirect URI gets a
     * code at once. The other query fields are stored unchecked; only the PKCE challenge is
     * compared later, at /token.
     */
    private void authorize(HttpExchange exchange, Map<String, String> query) throws IOException, JSONException {
        if (!clientId.equals(query.get("client_id")) || !redirectUri.equals(query.get("redirect_uri"))) {
            send(exchange, 400, error("invalid_client", "unknown client or redirect URI"));
            return;
        }
        String code = newSecret();
        codes.put(code, query);
        String state = query.get("state") == null ? "" : "&state=" + URLEncoder.encode(query.get("state"), StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Location", redirectUri + "?code=" + code + state);
        exchange.sendResponseHeaders(302, -1);
    }

    private void token(HttpExchange exchange, Map<String, String> form) throws IOException, JSONException, NoSuchAlgorithmException {
        String scope;
        String nonce = null;
        if ("authorization_code".equals(form.get("grant_type")) && form.get("code") != null) {
            Map<String, String> asked = codes.remove(form.get("code"));
            if (asked == null || !clientId.equals(form.get("client_id")) || !redirectUri.equals(form.get("redirect_uri"))
                    || !challenge(form.get("code_verifier")).equals(asked.get("code_challenge"))) {
                send(exchange, 400, error("invalid_grant", "authorization code not issued here, already used, or not for this client"));
                return;
            }
            scope = asked.get("scope");
            nonce = asked.get("nonce");
        } else if ("refresh_token".equals(form.get("grant_type")) && form.get("refresh_token") != null) {
            scope = refreshTokens.remove(form.get("refresh_token"));
            if (scope == null) {
                send(exchange, 400, error("invalid_grant", "refresh token not issued here or already used"));
                return;
            }
        } else {
            send(exchange, 400, error("unsupported_grant_type", "grant type not supported"));
            return;
        }
        String access = newSecret();
        String refresh = newSecret();
        // Tokens here never expire, though expires_in says 3600 seconds, and a refresh grant
        // checks neither the client_id nor any client authentication.
        accessTokens.put(access, account.getString("sub"));
        refreshTokens.put(refresh, scope == null ? "" : scope);
        long now = System.currentTimeMillis() / 1000;
        JSONObject claims = new JSONObject().put("iss", ISSUER).put("sub", account.getString("sub")).put("aud", clientId)
                .put("iat", now).put("exp", now + 3600).putOpt("nonce", nonce);
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        send(exchange, 200, new JSONObject().put("access_token", access).put("token_type", "Bearer").put("expires_in", 3600)
                .put("refresh_token", refresh).put("id_token", idToken).put("scope", scope));
    }

    private static String challenge(String verifier) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(String.valueOf(verifier).getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
    }

    private String newSecret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static JSONObject error(String code, String description) throws JSONException {
        return new JSONObject().put("error", code).put("error_description", description);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> form = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return form;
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
