package loopback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The HTTPS front of the stand-in servers. The app keeps its real https addresses: the run's hosts file
 * ({@code -Djdk.net.hosts.file=stubs/loopback/hosts}) points their hosts at loopback, and its trust store
 * ({@code -Djavax.net.ssl.trustStore}, made at build time by keytool) holds the key and certificate this front
 * shows. One HttpsServer on loopback port 443, the port those addresses imply, passes each request to the
 * stand-in registered for its Host; it runs while any is registered.
 */
public final class LoopbackHttps {
    private static final Map<String, HttpHandler> hosts = new ConcurrentHashMap<>();
    private static HttpsServer server;

    private LoopbackHttps() {
    }

    public static synchronized void serve(String host, HttpHandler handler) throws IOException {
        if (server == null) {
            server = start(host);
        }
        hosts.put(host, handler);
    }

    public static synchronized void remove(String host) {
        hosts.remove(host);
        if (hosts.isEmpty() && server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Listens on port 443 of the loopback address that the hosts file gives the first host served. */
    private static HttpsServer start(String host) throws IOException {
        try {
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                keys.load(in, password);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(host), 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.createContext("/", LoopbackHttps::dispatch);
            https.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "loopback-https");
                thread.setDaemon(true);
                return thread;
            }));
            https.start();
            return https;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        HttpHandler handler = hosts.get(host);
        if (handler == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        handler.handle(exchange);
    }
}
