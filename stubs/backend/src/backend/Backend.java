/*
 * Stand-in for the club's backend, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers the app's requests from state kept in memory, seeded from ../../seed.json (on the
 * classpath as /seed.json). Answers use the app's envelope {errorCode, message, data}; 0 is
 * success, 490 means sign in again. Each area registers its routes in its own *Api class.
 * Run on its own: java backend.Backend [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Backend {
    public static final int LOGIN_AGAIN = 490;
    /** The address the app's URLs name; files are served back under it. */
    public static final String PUBLIC_BASE = "https://backend.example/";

    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** An answer with a non-zero errorCode. */
    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A file sent in a multipart request. */
    public static final class Upload {
        public final String name;
        public final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** One request: its parameters, files and the member its token names. */
    public final class Call {
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();

        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> params(String name) {
            List<String> values = params.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        public String required(String name) throws ApiError {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) throw new ApiError(400, "Missing " + name + ".");
            return value;
        }

        public int intParam(String name) throws ApiError {
            try {
                return Integer.parseInt(required(name).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Bad " + name + ".");
            }
        }

        /** The signed-in member, or errorCode 490 when the token names nobody. */
        public JsonObject member() throws ApiError {
            String token = param("token");
            JsonElement id = token == null ? null : data.getAsJsonObject("sessions").get(token);
            JsonObject member = id == null ? null : find(data.getAsJsonArray("members"), id.getAsInt());
            if (member == null) throw new ApiError(LOGIN_AGAIN, "Please sign in again.");
            return member;
        }
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<Integer, Upload> stored = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The whole state, as read from seed.json and changed by the requests since. */
    public JsonObject data;

    private Backend(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        route("archive", "upload", this::upload);
        MemberApi.register(this);
        LocationApi.register(this);
        ScheduleApi.register(this);
        SuspendApi.register(this);
        ContractApi.register(this);
        RecordApi.register(this);
        PurchaseApi.register(this);
        NotificationApi.register(this);
        server.start();
    }

    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + backend.url());
    }

    /** Where the server listens, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Back to the seed data. */
    public synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        data.add("sessions", new JsonObject());
        stored.clear();
    }

    public void route(String controller, String method, Handler handler) {
        routes.put(controller + "/" + method, handler);
    }

    /** Signs a member in: the token the app then sends with each request. */
    public synchronized String newSession(int memberId) {
        String token = UUID.randomUUID().toString();
        data.getAsJsonObject("sessions").addProperty(token, memberId);
        return token;
    }

    /** The element of {@code array} whose "id" is {@code id}, or null. */
    public static JsonObject find(JsonArray array, int id) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("id") && object.get("id").getAsInt() == id) return object;
        }
        return null;
    }

    /** The elements of {@code array} whose {@code key} is {@code value}. */
    public static JsonArray filter(JsonArray array, String key, int value) {
        JsonArray result = new JsonArray();
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsInt() == value) result.add(object);
        }
        return result;
    }

    /** The next free id in {@code array}. */
    public static int nextId(JsonArray array) {
        int max = 0;
        for (JsonElement element : array) max = Math.max(max, element.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /**
     * ?c=archive&m=upload: stores the file sent as "files" (an empty one is refused) and answers
     * where it is served.
     */
    JsonObject upload(Call call) throws ApiError {
        Upload file = call.files.get("files");
        if (file == null || file.bytes.length == 0) throw new ApiError(400, "No file.");
        int id = store(file);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("name", file.name);
        answer.addProperty("url", fileUrl(id));
        return answer;
    }

    /** Stores a file and answers its id; the file is served at fileUrl(id). */
    public synchronized int store(Upload file) {
        int id = stored.size() + 1;
        stored.put(id, file);
        return id;
    }

    public static String fileUrl(int id) {
        return PUBLIC_BASE + "files/" + id;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Upload file;
                synchronized (this) {
                    file = stored.get(Integer.parseInt(path.substring("/files/".length())));
                }
                if (file == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, file.bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(file.bytes);
                    }
                }
                return;
            }
            Call call = new Call();
            parseQuery(exchange.getRequestURI().getRawQuery(), call.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), call.params);
            }
            JsonObject answer = new JsonObject();
            Handler handler = routes.get(call.param("c") + "/" + call.param("m"));
            try {
                if (handler == null) throw new ApiError(404, "Unknown request.");
                Object result;
                synchronized (this) {
                    result = handler.handle(call);
                }
                answer.addProperty("errorCode", 0);
                answer.addProperty("message", "");
                answer.add("data", gson.toJsonTree(result));
            } catch (ApiError e) {
                answer.addProperty("errorCode", e.code);
                answer.addProperty("message", e.getMessage());
                answer.add("data", null);
            }
            byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, List<String>> params) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, delimiter, headerStart);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = between(headers, "name=\"", "\"");
            String fileName = between(headers, "filename=\"", "\"");
            if (fileName != null) {
                call.files.put(name, new Upload(fileName, content));
            } else if (name != null) {
                call.params.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String between(String text, String from, String to) {
        int i = text.indexOf(from);
        if (i < 0) return null;
        int j = text.indexOf(to, i + from.length());
        return j < 0 ? null : text.substring(i + from.length(), j);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
