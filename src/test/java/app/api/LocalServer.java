package app.api;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * One HTTP server on 127.0.0.1 for every test in the run, set as the app's server through
 * ApiConfig.baseUrls before ApiClient builds its client. Each test says what it answers next.
 */
public final class LocalServer {

    private static HttpServer server;
    private static volatile int status;
    private static volatile String reply;
    /** The last request: method, path?query and body. */
    public static volatile String lastRequest;
    public static volatile String lastBody;

    private LocalServer() {
    }

    public static synchronized void answer(int httpStatus, String json) {
        // On a device UtilCode's provider does this at start; Robolectric starts no providers.
        Utils.init(ApplicationProvider.getApplicationContext());
        if (server == null) {
            start();
        }
        status = httpStatus;
        reply = json;
        lastRequest = null;
        lastBody = null;
    }

    private static void start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                lastBody = body.toString(StandardCharsets.UTF_8);
            }
            lastRequest = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ApiConfig.baseUrls[0] = "http://127.0.0.1:" + server.getAddress().getPort() + "/rest/";
    }

    /** Runs the main looper until the condition holds (results are delivered on the main thread). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
