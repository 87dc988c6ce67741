// Stand-in for the app's own server (its REST API, which can't be had here): a small HTTP server on
// 127.0.0.1, written from the app's requests (app.api.StudentApi) and the fields that the app reads
// back. It reads its data from student-data.json beside it, keeps every write while it runs and
// computes each answer from the request and that data. It is not part of the app: tests and the start
// command run it in the same JVM and point the app's server settings (app.api.ApiConfig) at it.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;

public final class StudentServer {

    /** One request kind: answers a call with the object that becomes the JSON reply. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A refusal the app reads as rspCode and rspMsg. */
    public static final class Refusal extends RuntimeException {
        public final String code;

        public Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** rspCode of a token that the server does not know or has dropped: the app logs in again. */
    public static final String SESSION_EXPIRED = "20102";
    /** rspCode of a token that ended because its account logged in on another device. */
    public static final String LOGGED_IN_ELSEWHERE = "20101";

    private static StudentServer shared;

    public final Store store;
    /** The file store (OSS) that uploads go to, at ossEndpoint(). */
    public final FileStore files = new FileStore();
    public final Gson gson = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    /** Every request served, as "METHOD module/action", in the order it came (the tests clear it as each begins). */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private final KeyPair keys;
    private final HttpServer http;

    private StudentServer(Store store) throws IOException, NoSuchAlgorithmException {
        this.store = store;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/rest/", this::serve);
        http.createContext("/", files::serve);
        new AccountRoutes(this);
        new BookRoutes(this);
        new TaskRoutes(this);
        new ShareRoutes(this);
        new HomeworkRoutes(this);
        new AudioRoutes(this);
        new OrderRoutes(this);
        new MallRoutes(this);
        new MineRoutes(this);
        http.createContext("/student/", new WebRoutes(this)::page);
    }

    /** The server of this JVM, started on first use with the data file's contents. */
    public static synchronized StudentServer shared() {
        if (shared == null) {
            try {
                shared = new StudentServer(Store.load());
            } catch (IOException | NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            shared.http.start();
            log("listening on " + shared.baseUrl());
        }
        return shared;
    }

    /** The address the app's ApiConfig.baseUrls[0] is set to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/rest/";
    }

    /** The address the app's own web pages are at (App.H5_BASE_URL is set to it): WebRoutes serves them. */
    public String webUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/student/";
    }

    /** The address the app's ApiConfig.ossEndpoint is set to: the file store, path-style buckets. */
    public String ossEndpoint() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** This server's RSA public key (Base64 X.509), the key the app encrypts passwords with. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** A password the app sent, decrypted with this server's private key. */
    public String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Refusal("10002", "密码无法解密");
        }
    }

    /** Registers a request kind under "module/action" (the path less "/rest/" and its version). */
    public void route(String key, Handler handler) {
        // One request kind has one answer: a second registration is a mistake between route classes.
        if (routes.put(key, handler) != null) {
            throw new IllegalStateException("route registered twice: " + key);
        }
    }

    /** Registers a request kind that several areas use, unless an area registered before serves it. */
    public void routeIfAbsent(String key, Handler handler) {
        routes.putIfAbsent(key, handler);
    }

    public static void log(String line) {
        System.out.println("[server] " + line);
    }

    /** rspCode "200" with the data. */
    public static Map<String, Object> ok(Object data) {
        return reply("200", "成功", data);
    }

    /** An answer with its rspCode, rspMsg and data. */
    static Map<String, Object> reply(String code, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("rspCode", code);
        reply.put("rspMsg", message);
        reply.put("data", data);
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        Object reply;
        calls.add(call.method + " " + call.route);
        Handler handler = routes.get(call.route);
        if (handler == null) {
            log(call.method + " " + call.route + " -> 404");
            send(exchange, 404, "{\"rspCode\":\"404\",\"rspMsg\":\"没有这个接口\"}");
            return;
        }
        try {
            synchronized (store) {
                reply = handler.handle(call);
            }
        } catch (Refusal refusal) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("rspCode", refusal.code);
            body.put("rspMsg", refusal.getMessage());
            reply = body;
        } catch (Exception e) {
            log(call.route + " failed: " + e);
            send(exchange, 500, "{\"rspCode\":\"500\",\"rspMsg\":\"服务器错误\"}");
            return;
        }
        String json = gson.toJson(reply);
        log(call.method + " " + call.route + " -> " + (json.length() > 160 ? json.substring(0, 160) + "…" : json));
        send(exchange, 200, json);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: its route, query, JSON body and headers, and the account its token names. */
    public final class Call {
        public final String method;
        public final String route;
        public final Map<String, String> query = new HashMap<>();
        public final JsonObject body;
        private final String tokenHeader;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceFirst("^/rest/", "");
            String[] parts = path.split("/");
            // "module/{version}/action" is served as "module/action" (the version is a number such as
            // "16" or the app's version name such as "1.0"); paths without a version stay whole.
            route = parts.length == 3 && parts[1].matches("\\d+(\\.\\d+)*") ? parts[0] + "/" + parts[2] : path;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(bytes);
            }
            String text = bytes.toString(StandardCharsets.UTF_8).trim();
            JsonElement parsed = text.startsWith("{") ? JsonParser.parseString(text) : null;
            body = parsed != null ? parsed.getAsJsonObject() : new JsonObject();
            tokenHeader = exchange.getRequestHeaders().getFirst("token");
        }

        /** A value sent as a query parameter or as a field of the JSON body, or null. */
        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        public int intParam(String name, int fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        }

        /** The request's token: the query or body field "token", else the "token" header. */
        public String token() {
            String token = param("token");
            return token != null && !token.isEmpty() ? token : tokenHeader;
        }

        /** The account whose token the request carries; a token the server does not know ends the session. */
        public JsonObject account() {
            JsonObject account = store.accountOfToken(token());
            if (account == null && store.replaced(token())) {
                throw new Refusal(LOGGED_IN_ELSEWHERE, "您的账号已在其他设备登录，请重新登录");
            }
            if (account == null) {
                throw new Refusal(SESSION_EXPIRED, "登录已过期，请重新登录");
            }
            return account;
        }
    }
}
