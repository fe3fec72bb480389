package hub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the model hub (https://huggingface.co), served on loopback through {@link loopback.LoopbackHttps}
 * from a folder of model files. Each folder under it that directly holds files is a model, its id the folder's
 * path ("owner/repo"); its ".downloads" file counts the files fetched from it here. Answers
 * {@code GET /api/models?search=&filter=gguf&sort=downloads&direction=-1&limit=} (id substring, any case),
 * {@code GET /api/models/{id}} (with {@code siblings[].rfilename}) and {@code GET /{id}/resolve/main/{file}}.
 */
public final class ModelHub implements HttpHandler, java.io.Closeable {
    public static final String HOST = "huggingface.co";
    private static final String COUNT = ".downloads";
    /**
     * Only the main revision resolves here, while the hub also serves files at
     * /{id}/resolve/{revision}/{file} for other branches or commit hashes.
     */
    private static final String RESOLVE = "/resolve/main/";
    private final File root;

    public ModelHub(File root) throws IOException {
        this.root = root;
        loopback.LoopbackHttps.serve(HOST, this);
    }

    @Override
    public void close() {
        loopback.LoopbackHttps.remove(HOST);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int resolve = path.indexOf(RESOLVE);
        File model = path.startsWith("/api/models/") ? model(path.substring(12)) : resolve > 0 ? model(path.substring(1, resolve)) : null;
        File file = resolve > 0 && model != null ? new File(model, path.substring(resolve + RESOLVE.length())) : null;
        try {
            if (path.equals("/api/models")) {
                send(exchange, search(query(exchange.getRequestURI().getRawQuery())).toString());
            } else if (model != null && file == null) {
                send(exchange, summary(model).put("siblings", siblings(model)).toString());
            } else if (file != null && file.isFile()) {
                countDownload(model);
                exchange.sendResponseHeaders(200, file.length());
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), out);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    private JSONArray search(Map<String, String> query) throws IOException, JSONException {
        String text = query.getOrDefault("search", "").toLowerCase();
        Comparator<File> order = Comparator.comparingInt(this::downloads);
        if ("-1".equals(query.get("direction"))) {
            order = order.reversed();
        }
        List<File> found;
        try (Stream<java.nio.file.Path> walk = Files.walk(root.toPath())) {
            found = walk.map(java.nio.file.Path::toFile).filter(dir -> model(id(dir)) != null)
                    .filter(dir -> id(dir).toLowerCase().contains(text))
                    .filter(dir -> !"gguf".equals(query.get("filter")) || Arrays.stream(files(dir)).anyMatch(f -> f.toLowerCase().endsWith(".gguf")))
                    .collect(Collectors.toList());
        }
        // Only sort=downloads reorders the results, while the hub also sorts by other keys such as
        // likes or lastModified; those keys leave the order of the walk.
        if ("downloads".equals(query.get("sort"))) {
            found.sort(order);
        }
        JSONArray models = new JSONArray();
        for (File dir : found.subList(0, Math.min(found.size(), Integer.parseInt(query.getOrDefault("limit", "1000"))))) {
            models.put(summary(dir));
        }
        return models;
    }

    /** The folder of the model with this id, or null when it holds no files. */
    private File model(String id) {
        File dir = new File(root, id);
        return !id.isEmpty() && dir.isDirectory() && files(dir).length > 0 ? dir : null;
    }

    private String id(File dir) {
        return root.toPath().relativize(dir.toPath()).toString().replace(File.separatorChar, '/');
    }

    private static String[] files(File dir) {
        String[] names = dir.list((parent, name) -> !name.equals(COUNT) && new File(parent, name).isFile());
        Arrays.sort(names);
        return names;
    }

    private JSONObject summary(File dir) throws JSONException {
        // Each model entry carries only id and downloads, while the hub's entries have many more
        // fields, such as likes and tags.
        return new JSONObject().put("id", id(dir)).put("downloads", downloads(dir));
    }

    private static JSONArray siblings(File dir) throws JSONException {
        JSONArray siblings = new JSONArray();
        for (String name : files(dir)) {
            siblings.put(new JSONObject().put("rfilename", name));
        }
        return siblings;
    }

    private int downloads(File dir) {
        try {
            return Integer.parseInt(new String(Files.readAllBytes(new File(dir, COUNT).toPath()), StandardCharsets.UTF_8).trim());
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }

    private synchronized void countDownload(File dir) throws IOException {
        Files.write(new File(dir, COUNT).toPath(), String.valueOf(downloads(dir) + 1).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
