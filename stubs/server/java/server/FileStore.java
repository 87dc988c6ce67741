// Part of the stand-in for the app's server (see StudentServer): the file store (OSS) that the app
// uploads pictures and recordings to. Objects are kept in memory, by bucket and key, while it runs.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileStore {

    /** "bucket/key" -> the object's bytes. */
    public final Map<String, byte[]> objects = new TreeMap<>();

    private static final Pattern DELETE_KEY = Pattern.compile("<Key>(.*?)</Key>");

    /** Whether an object is kept under this key (in any bucket). */
    boolean holds(String key) {
        synchronized (objects) {
            for (String path : objects.keySet()) {
                if (path.endsWith("/" + key)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requests are served without checking any signature or Authorization header, unlike OSS,
     * which refuses unsigned requests to a private bucket.
     */
    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String method = exchange.getRequestMethod();
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            body = bytes.toByteArray();
        }
        exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        synchronized (objects) {
            if ("PUT".equals(method)) {
                objects.put(path, body);
                StudentServer.log("file stored: " + path + " (" + body.length + " bytes)");
                exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                reply(exchange, 200, new byte[0]);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                byte[] object = objects.get(path);
                if (object == null) {
                    reply(exchange, 404, error("NoSuchKey", path));
                } else {
                    reply(exchange, 200, "HEAD".equals(method) ? new byte[0] : object);
                }
            } else if ("DELETE".equals(method)) {
                objects.remove(path);
                StudentServer.log("file deleted: " + path);
                reply(exchange, 204, new byte[0]);
            } else if ("POST".equals(method) && exchange.getRequestURI().getQuery() != null
                    && exchange.getRequestURI().getQuery().startsWith("delete")) {
                // Several objects of one bucket at once: <Delete><Object><Key>..</Key></Object>..</Delete>
                StringBuilder result = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><DeleteResult>");
                Matcher key = DELETE_KEY.matcher(new String(body, StandardCharsets.UTF_8));
                // Every key in the body is reported as deleted, even with a <Quiet>true</Quiet>
                // element or a missing Content-MD5 header; OSS in quiet mode lists only the keys
                // that failed.
                while (key.find()) {
                    objects.remove(path.replaceAll("/$", "") + "/" + key.group(1));
                    result.append("<Deleted><Key>").append(key.group(1)).append("</Key></Deleted>");
                }
                reply(exchange, 200, result.append("</DeleteResult>").toString().getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 405, error("MethodNotAllowed", path));
            }
        }
    }

    private static byte[] error(String code, String path) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + path
                + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, status == 204 || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
