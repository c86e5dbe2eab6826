/*
 * Stand-in for the servers the app talks to (the shop's API under /API/, its images and web pages,
 * and the outside services that can't be had here). Plain Java on com.sun.net.httpserver, bound to
 * 127.0.0.1 only; its state lives in memory, seeded from the JSON files in stubs/server/data. The
 * answers are computed from that data and from each request. Each area of the app has its own
 * class (StartApi, CatalogueApi, ...) that registers the paths it answers.
 *
 * Start it alone with:  java -cp <test classpath> stubserver.StubServer [port]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One request as the areas see it: path, query and form fields, uploaded files. */
    public static final class Req {
        public String method;
        public String path;          // without the mount prefix, e.g. "api_glob_details.php"
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, List<String>> multi = new LinkedHashMap<>(); // every value of a repeated field
        public String body = "";
        public Map<String, List<String>> headers;

        /** A form field, else a query parameter, else "". */
        public String p(String name) {
            String v = form.get(name);
            if (v == null) v = query.get(name);
            return v == null ? "" : v;
        }
        public JsonObject json() { return JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject(); }
    }

    /** An answer other than JSON. */
    public static final class Raw {
        final int status; final String type; final byte[] bytes;
        public Raw(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }
        public static Raw html(String s) { return new Raw(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
        public static Raw text(String s) { return new Raw(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
    }

    public interface Handler { Object handle(Req r) throws Exception; }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, JsonObject> data = new LinkedHashMap<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer http;
    private String base;
    /** The last OTP an area sent (the SMS a user would read); the start command's "{otp}" stands for it. */
    public volatile String lastOtp = "";

    public StubServer() {
        // each area registers its own paths
        new StartApi(this);
        new CatalogueApi(this);
        new CheckoutApi(this);
        new AccountApi(this);
        new AdvisoryApi(this);
        new ExternalApi(this);
    }

    /** Registers a path under a mount, e.g. route("/API/", "api_glob_details.php", h). */
    public void route(String mount, String path, Handler h) { routes.put(mount + path, h); }
    public void api(String path, Handler h) { route("/API/", path, h); }

    /** The data file stubs/server/data/<name>.json, loaded once and then kept (and changed) in memory. */
    public synchronized JsonObject data(String name) {
        return data.computeIfAbsent(name, n -> {
            InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + n + ".json");
            if (in == null) throw new IllegalStateException("no data file " + n + ".json");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        });
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return this;
    }

    public void stop() { if (http != null) http.stop(0); }

    /** http://127.0.0.1:port/ */
    public String base() { return base; }
    /** The shop API's base URL, as the app's ApiClient wants it. */
    public String apiBase() { return base + "API/"; }
    /** Full URL of a placeholder image this server draws, e.g. img("product-3"). */
    public String img(String name) { return name == null || name.isEmpty() ? "" : base + "images/" + name + ".png"; }
    /** Paths served so far, newest last ("POST /API/x.php"). */
    public synchronized List<String> requests() { return new ArrayList<>(log); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.headers = ex.getRequestHeaders();
            String full = ex.getRequestURI().getPath();
            synchronized (this) { log.add(r.method + " " + full); }
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) parseMultipart(body, type, r);
            else {
                r.body = new String(body, StandardCharsets.UTF_8);
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(r.body, r);
            }
            Object out;
            if (full.startsWith("/images/")) out = Images.png(full.substring(8).replace(".png", ""));
            else {
                Handler h = null;
                String mount = "";
                for (Map.Entry<String, Handler> e : routes.entrySet()) {
                    if (e.getKey().equals(full)) { h = e.getValue(); break; }
                    // a path registered with a trailing "/" also answers the paths below it (an id at the end)
                    if (h == null && e.getKey().endsWith("/") && full.startsWith(e.getKey())) h = e.getValue();
                }
                if (h == null) { send(ex, 404, "text/plain", ("no stand-in for " + full).getBytes(StandardCharsets.UTF_8)); return; }
                int cut = full.indexOf('/', 1);
                r.path = cut > 0 ? full.substring(cut + 1) : full;
                out = h.handle(r);
            }
            if (out instanceof Raw) send(ex, ((Raw) out).status, ((Raw) out).type, ((Raw) out).bytes);
            else {
                String json = out instanceof JsonElement ? GSON.toJson((JsonElement) out) : GSON.toJson(out);
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
            into.put(k, v);
        }
    }

    private static void parseForm(String raw, Req r) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
            r.form.put(k, v);
            r.multi.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** multipart/form-data: text parts go to form, parts with a filename go to files. */
    private static void parseMultipart(byte[] body, String type, Req r) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, sep, headEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the boundary
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name != null) {
                if (file != null) r.files.put(name, content);
                else {
                    String v = new String(content, StandardCharsets.UTF_8);
                    r.form.put(name, v);
                    r.multi.computeIfAbsent(name, x -> new ArrayList<>()).add(v);
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3, e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server on " + s.base());
    }
}
