package standin;

/*
 * Stand-in backend for the app: one local HTTP server on the JDK's com.sun.net.httpserver that answers every
 * call the app makes (accounts, credits and payment in Accounts; catalogues, tests and submissions in Content),
 * serves media and Firebase Storage files, and keeps a Firebase Realtime Database tree at
 * /firebase/<path>.json. Catalogues come from the data file; users,
 * balances, credit logs, attempts and the rest live in memory. It routes by path only, so every fixed host
 * the app names maps onto it with its path kept. It never grants purchased credits or a subscription on its
 * own: the payment page answers unpaid unless a test called setNextPaymentPaid(true).
 *
 * Forms for the login screen (all POST or GET; fields from a JSON body, form fields or the query string):
 *  - /api/v1/login_user/    {username (the e-mail), password}
 *  - /api/v1/register_user/ {username (the e-mail), password, name[, mobile]}
 *    Both answer {response:"yes"|"no", msg, username, name, email, mobile, is_subscribed, subscription_till,
 *    earned_credit, puchased_credit, wrongly_answered:[word], bookmark_words:[word]}; "no" carries only msg.
 *    A new user starts with the data file's signup_credits as earned credits.
 *  - /api/v1/forgot_password/ {email} -> {response:"yes"|"no", server_msg}.
 *  - /api/v1/version_check/ {version_number:int, is_android} -> {response:"yes", status:int (1 = a newer
 *    version exists), is_necessary:boolean (version below min_version), msg, latest_version}.
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    /** A route's answer: a JsonElement is sent as JSON; a Reply as it is. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    final JsonObject data;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, JsonArray> inboxes = new HashMap<>();
    boolean nextPaymentPaid;
    private final Path filesDir;
    private final JsonObject firebase;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Accounts accounts;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private StandInServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        filesDir = dataFile.toAbsolutePath().getParent().resolve("files");
        firebase = data.has("firebase") ? data.getAsJsonObject("firebase").deepCopy() : new JsonObject();
        accounts = new Accounts(this);
        new Content(this, accounts);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on the port (0 = a free port) with the catalogues of the data file. */
    public static StandInServer start(int port, Path dataFile) {
        try {
            return new StandInServer(port, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Only a test's own call sets the next payment paid; the payment page clears it when used. */
    public synchronized void setNextPaymentPaid(boolean paid) {
        nextPaymentPaid = paid;
    }

    /** A copy of the Firebase Realtime Database tree. */
    public synchronized JsonObject firebase() {
        return firebase.deepCopy();
    }

    /** A copy of a user's state (balances, subscription, credit_log, word lists), or null if unknown. */
    public synchronized JsonObject user(String username) {
        return accounts.snapshot(username);
    }

    /** A copy of what was sent in: "feedback", "mistakes", "memory_keys", "prize_redemptions", "password_resets", "course_payments". */
    public synchronized JsonArray inbox(String kind) {
        return inboxes.containsKey(kind) ? inboxes.get(kind).deepCopy() : new JsonArray();
    }

    /** Bytes uploaded to Firebase Storage at the given object path (e.g. "profile_images/demo"), or null. */
    public synchronized byte[] upload(String objectPath) {
        return uploads.get(objectPath);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        StandInServer server = start(port, dataFile);
        System.out.println("http://127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }

    void add(String kind, JsonObject item) {
        item.addProperty("time", System.currentTimeMillis());
        inboxes.computeIfAbsent(kind, k -> new JsonArray()).add(item);
    }

    JsonArray list(String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    int setting(String key) {
        return data.has(key) ? data.get(key).getAsInt() : 0;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One request: its method, path, the address it was sent to (e.g. http://127.0.0.1:8088), the raw body and every parameter. */
    static final class Req {
        final String method, path, base;
        final byte[] body;
        final JsonObject p = new JsonObject();

        Req(String method, String path, String base, String query, byte[] body) {
            this.method = method;
            this.path = path;
            this.base = base;
            this.body = body;
            addForm(query);
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                        p.add(e.getKey(), e.getValue());
                } catch (RuntimeException ignored) {
                    // not JSON after all: no body fields
                }
            } else {
                addForm(text);
            }
        }

        private void addForm(String form) {
            if (form == null || form.isEmpty())
                return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    p.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }

        String str(String key) {
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull())
                return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        double dbl(String key) {
            try {
                return Double.parseDouble(str(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int num(String key) {
            return (int) dbl(key);
        }

        long lng(String key) {
            try {
                return Long.parseLong(str(key).trim());
            } catch (NumberFormatException e) {
                return (long) dbl(key);
            }
        }

        boolean bool(String key) {
            return str(key).trim().equalsIgnoreCase("true");
        }

        JsonArray arr(String key) {
            JsonElement e = p.get(key);
            if (e != null && e.isJsonArray())
                return e.getAsJsonArray();
            try {
                return JsonParser.parseString(str(key)).getAsJsonArray();
            } catch (RuntimeException ex) {
                return new JsonArray();
            }
        }

    }

    /** A non-JSON answer: a page, a file or a redirect. */
    static final class Reply {
        final int code;
        final String type, location;
        final byte[] body;

        Reply(int code, String type, byte[] body, String location) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.location = location;
        }

        static Reply html(String page) {
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply redirect(String to) {
            return new Reply(303, "text/plain", new byte[0], to);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | IOException e) {
            return s; // the PayU form is sent without encoding
        }
    }

    private static final Gson GSON = new Gson();

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2)
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Answers one request. In JSON answers the text ${server} (used in the data file where the app wants
     * an absolute URL, e.g. question images and poster ads) becomes the address the client used.
     */
    private void serve(HttpExchange ex) throws IOException {
        Object out;
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        try {
            Req r = new Req(ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getRawPath(),
                    base, ex.getRequestURI().getRawQuery(), readAll(ex.getRequestBody()));
            synchronized (this) {
                out = dispatch(r);
            }
        } catch (Exception e) {
            out = new Reply(500, "application/json", obj("response", "no", "msg", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8), null);
        }
        Reply reply = out instanceof Reply ? (Reply) out : new Reply(200, "application/json; charset=utf-8",
                out.toString().replace("${server}", base).getBytes(StandardCharsets.UTF_8), null);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null)
            ex.getResponseHeaders().set("Location", reply.location);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            bytes.write(buf, 0, n);
        return bytes.toByteArray();
    }

    private Object dispatch(Req r) throws Exception {
        if (r.path.startsWith("/firebase/") && r.path.endsWith(".json"))
            return database(r, decode(r.path.substring(10, r.path.length() - 5)));
        if (r.path.matches("/v0/b/[^/]+/o(/.*)?"))
            return storage(r, decode(r.path.replaceFirst("/v0/b/[^/]+/o/?", "")));
        String key = r.path.length() > 1 && r.path.endsWith("/") ? r.path.substring(0, r.path.length() - 1) : r.path;
        Route route = routes.get(key);
        if (route != null)
            return route.handle(r);
        return file(decode(r.path.substring(1)));
    }

    // ---------------------------------------------------------------- files and Firebase Storage

    private Object file(String relative) throws IOException {
        byte[] bytes = uploads.get(relative);
        Path f = filesDir.resolve(relative).normalize();
        if (bytes == null && f.startsWith(filesDir) && Files.isRegularFile(f))
            bytes = Files.readAllBytes(f);
        if (bytes == null)
            return new Reply(404, "application/json", obj("response", "no", "msg", "Not found: /" + relative).toString().getBytes(StandardCharsets.UTF_8), null);
        return new Reply(200, contentType(relative), bytes, null);
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "jpg": case "jpeg": return "image/jpeg";
            case "webp": return "image/webp";
            case "mp3": return "audio/mpeg";
            case "mp4": return "video/mp4";
            case "json": return "application/json";
            case "epub": return "application/epub+zip";
            default: return "application/octet-stream";
        }
    }

    /** GET <server>/v0/b/<bucket>/o/<path>?alt=media reads an object; POST stores the body there. */
    private Object storage(Req r, String objectPath) throws IOException {
        // The object path comes only from the URL path. A name query parameter is ignored,
        // although the Firebase Storage API uses it to name an upload posted to .../o. Such an
        // upload is stored under the empty path.
        if (r.method.equals("POST")) {
            uploads.put(objectPath, r.body);
            // Firebase Storage answers an upload with the object's full metadata, including bucket
            // and contentType. This gives only name and size.
            return obj("name", objectPath, "size", r.body.length);
        }
        // Every GET returns the object's bytes, with or without alt=media. Firebase Storage
        // answers a GET without alt=media with the object's metadata as JSON.
        return file(objectPath);
    }

    // ---------------------------------------------------------------- Firebase Realtime Database

    /** The REST shape of the real database: GET (with orderBy/equalTo on one level) and PUT. */
    private JsonElement database(Req r, String path) {
        List<String> keys = new ArrayList<>();
        for (String k : path.split("/"))
            if (!k.isEmpty())
                keys.add(k);
        JsonElement body = r.body.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
        // Only PUT writes here. A POST, PATCH or DELETE falls through to the read below and
        // changes nothing. In the Firebase Realtime Database REST API, POST adds a child under a
        // generated key, PATCH merges and DELETE removes.
        switch (r.method) {
            case "PUT":
                put(keys, body);
                return body;
            default:
                JsonElement node = firebase;
                for (String k : keys)
                    node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(k) : null;
                if (node == null)
                    return JsonNull.INSTANCE;
                // Only orderBy with equalTo filters here. startAt, endAt, limitToFirst and
                // limitToLast are ignored, so the whole node comes back where the real database
                // would return a range or a limited number of children.
                String orderBy = r.str("orderBy");
                if (orderBy.isEmpty() || !node.isJsonObject() || !r.p.has("equalTo"))
                    return node.deepCopy();
                String child = JsonParser.parseString(orderBy).getAsString();
                JsonElement want = JsonParser.parseString(r.str("equalTo"));
                JsonObject found = new JsonObject();
                for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
                    JsonElement v = child.equals("$key") ? new JsonPrimitive(e.getKey())
                            : e.getValue().isJsonObject() ? e.getValue().getAsJsonObject().get(child) : null;
                    if (want.equals(v))
                        found.add(e.getKey(), e.getValue().deepCopy());
                }
                return found;
        }
    }

    private void put(List<String> keys, JsonElement value) {
        JsonObject node = firebase;
        for (String k : keys.subList(0, keys.size() - 1)) {
            if (!node.has(k) || !node.get(k).isJsonObject())
                node.add(k, new JsonObject());
            node = node.getAsJsonObject(k);
        }
        String last = keys.get(keys.size() - 1);
        if (value.isJsonNull())
            node.remove(last);
        else
            node.add(last, value);
    }
}
