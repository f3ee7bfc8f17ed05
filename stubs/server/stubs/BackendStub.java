/*
 * Stand-in for the back ends the app and its SDKs talk to, which can't be had here: the loyalty
 * platform of the com.obvefen SDK (/platform/), the app's account API behind HuggiesService (/api/),
 * the Sitecore content site (/sitecore/), SmartCommerce (/smartcommerce/), ChannelAdvisor
 * (/channeladvisor/) and Velreza's config and report endpoints (/velreza/). One JDK HttpServer on
 * localhost with its state in memory, seeded on every start from stubs/server-data.json.
 */
package stubs;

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
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server: start/stop, routing, the seed state (system property stub.data overrides the data
 * file's path) and the helpers the APIs share. Every answer is computed from the request and the state.
 */
public final class BackendStub {
    public static final int DEFAULT_PORT = 18321;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpServer server;
    private static ExecutorService executor;
    static JsonObject state;

    static {
        PlatformApi.register();
        AppApi.register();
        EngagementApi.register();
        ContentApis.register();
    }

    private BackendStub() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.getInteger("stub.port", DEFAULT_PORT));
        System.out.println("Back-end stand-in listening on http://localhost:" + port + "/");
    }

    /**
     * Starts the server on localhost with a fresh state from the data file; returns the port. A
     * running server keeps serving, with the fresh state: one stopped under a request can leave
     * its connection open, and the client then waits for its read timeout.
     */
    public static synchronized int start(int port) throws IOException {
        String file = System.getProperty("stub.data", "stubs/server-data.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            state = new JsonParser().parse(reader).getAsJsonObject();
        }
        PlatformApi.reset();
        AppApi.reset();
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", BackendStub::dispatch);
            executor = Executors.newCachedThreadPool();
            server.setExecutor(executor);
            server.start();
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The last SMS text the platform sent to a phone number (digits only), or null: what the user's phone would show. */
    public static synchronized String lastSms(String phoneDigits) {
        String text = null;
        for (JsonElement e : list("sms_outbox")) {
            text = phoneDigits.equals(str(e.getAsJsonObject(), "phone")) ? str(e.getAsJsonObject(), "text") : text;
        }
        return text;
    }

    /** The bodies of the Velreza reports received so far, oldest first: what Velreza's server holds. */
    public static synchronized List<String> velrezaReports() {
        List<String> reports = new ArrayList<>();
        for (JsonElement e : list("velreza_reports")) {
            reports.add(str(e.getAsJsonObject(), "data"));
        }
        return reports;
    }

    // ---- routing

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    static void route(String method, String pathRegex, Handler handler) {
        ROUTES.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            reply = null;
            for (Route route : ROUTES) {
                Matcher m = route.path.matcher(call.path);
                if (m.matches() && route.method.equals(call.method)) {
                    call.matcher = m;
                    synchronized (BackendStub.class) {
                        reply = route.handler.handle(call);
                    }
                    break;
                }
            }
            if (reply == null) {
                reply = Reply.text(404, "No route for " + call.method + " " + call.path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.text(500, String.valueOf(e));
        }
        byte[] body = reply.body;
        if (reply.contentType.startsWith("application/json")) {
            // Links in the data file name this server as {origin}, whatever port it runs on.
            body = new String(body, StandardCharsets.UTF_8).replace("{origin}", "http://" + exchange.getRequestHeaders().getFirst("Host"))
                    .getBytes(StandardCharsets.UTF_8);
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: method, path, decoded query, headers and the JSON body. */
    static final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final String rawBody;
        Matcher matcher;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("[&?]")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                rawBody = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        }

        String arg(int group) {
            return decode(matcher.group(group));
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The JSON body as an object, or an empty object when there is none. */
        JsonObject json() {
            JsonElement e = rawBody.isEmpty() ? null : new JsonParser().parse(rawBody);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** Scheme, host and port this request came in on, e.g. http://localhost:18321 */
        String origin() {
            return "http://" + header("Host");
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int status, String body) {
            return new Reply(status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    // ---- state helpers shared by the APIs

    static JsonArray list(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    /** First object of the named list whose field equals the value (string comparison), or null. */
    static JsonObject find(String listName, String field, String value) {
        for (JsonElement e : list(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(field) && !o.get(field).isJsonNull() && value.equalsIgnoreCase(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    static int num(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    static JsonObject obj(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonObject() ? o.getAsJsonObject(field) : new JsonObject();
    }

    /** An object from name, value pairs; values are JSON elements, strings, numbers, booleans or null. */
    static JsonObject o(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    /** Copy of an object without the named members. */
    static JsonObject without(JsonObject o, String... names) {
        JsonObject copy = o.deepCopy();
        for (String name : names) {
            copy.remove(name);
        }
        return copy;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    static String now() {
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }
}
