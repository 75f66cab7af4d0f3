package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the town's backend server, which is not in the repo. It serves, on 127.0.0.1, the
 * paths the app calls, in the JSON shapes its data classes parse, from the data file
 * stubs/backend/data.json ("{base}" in it stands for this server's address), the audio and video
 * under stubs/backend/media/, and placeholder pictures for the other media/ paths. Parameters
 * come from the query or the form body; the member is known by the key/value pair the app sends
 * (its stored username, DES-encrypted).
 */
public class StandInServer {
    static final int PAGE_SIZE = 6;
    private final HttpServer http;
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    final JsonObject data;
    /** The media files the stand-in ships (audio, video); other media/ paths are drawn. */
    private final java.nio.file.Path mediaDir;
    /** Uploaded files by the path they are served at. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Verification codes sent, by phone number. */
    final Map<String, String> codes = new HashMap<>();

    /** One request: its path (without the leading '/') and its parameters. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        /** Uploaded files by field name: [file name, bytes]. */
        public final Map<String, Object[]> files = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private StandInServer(int port, String dataFile) throws IOException {
        mediaDir = Paths.get(dataFile).toAbsolutePath().getParent().resolve("media");
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        Routes.register(this);
    }

    /** Starts the server on the port (0: a free one) with the data file at the given path. */
    public static StandInServer start(int port, String dataFile) throws IOException {
        StandInServer server = new StandInServer(port, dataFile);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Function<Request, Object> handler) {
        routes.put(path, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Request request = new Request(path);
        parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, request);
        }
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (path.startsWith("media/") && Files.isRegularFile(mediaDir.resolve(path.substring(6)))) {
                out = Files.readAllBytes(mediaDir.resolve(path.substring(6)));
                contentType = path.endsWith(".mp4") ? "video/mp4" : "audio/mpeg";
            } else if (path.startsWith("media/")) {
                out = placeholder(path);
                contentType = "image/png";
            } else if (uploads.containsKey(path)) {
                out = uploads.get(path);
                contentType = "image/jpeg";
            } else {
                Function<Request, Object> handler = routes.get(path);
                if (handler == null) {
                    status = 404;
                    out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
                } else {
                    Object result;
                    synchronized (this) {
                        result = handler.apply(request);
                    }
                    if (result instanceof Page) {
                        contentType = "text/html; charset=utf-8";
                        result = ((Page) result).html;
                    }
                    String text = result instanceof String ? (String) result : new Gson().toJson((JsonElement) result);
                    out = text.replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** An HTML page answer. */
    static class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                into.put(name, value);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** A solid placeholder picture whose colour follows its name. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers the routes share ----

    static JsonObject message(String type, String content) {
        JsonObject reply = new JsonObject();
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("content", content);
        reply.add("message", message);
        return reply;
    }

    static JsonObject success() {
        return message("success", "操作成功");
    }

    static JsonObject error(String content) {
        return message("error", content);
    }

    /** Page pageNumber (from 1) of the items, with total as the number of pages. */
    static JsonObject page(List<JsonObject> items, int pageNumber) {
        JsonObject reply = success();
        int pages = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray rows = new JsonArray();
        for (int i = (pageNumber - 1) * PAGE_SIZE; i >= 0 && i < items.size() && i < pageNumber * PAGE_SIZE; i++) {
            rows.add(items.get(i));
        }
        reply.addProperty("pageNumber", pageNumber);
        reply.addProperty("total", pages);
        reply.add("data", rows);
        return reply;
    }

    /** The objects of a top-level array of the data file, copied so a reply can change them. */
    List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) items.add(e.getAsJsonObject().deepCopy());
        return items;
    }

    static Comparator<JsonObject> by(String field) {
        return Comparator.comparingDouble(o -> o.get(field).getAsDouble());
    }

    /** The stored member that the request's key/value pair names, or null. */
    JsonObject member(Request request) {
        String username;
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(request.get("key").getBytes(StandardCharsets.UTF_8))));
            String hex = request.get("value");
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            username = new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
        return memberByName(username);
    }

    JsonObject memberByName(String username) {
        for (JsonElement m : data.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("username").getAsString().equals(username)) return m.getAsJsonObject();
        }
        return null;
    }
}
