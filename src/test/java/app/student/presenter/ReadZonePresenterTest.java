package app.student.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.torletia.student.bean.ReadZoneBean;
import com.torletia.student.mvp.model.ReadZoneModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.api.ApiConfig;
import app.student.contract.ReadZoneView;

/**
 * The read-zone list through the app's own presenter, model and ApiClient, against a server on
 * 127.0.0.1 that ApiConfig's server setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadZonePresenterTest {

    static HttpServer server;
    static volatile int status;
    static volatile String body;
    static volatile String lastQuery;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rest/", exchange -> {
            lastQuery = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ApiConfig.baseUrls[0] = "http://127.0.0.1:" + server.getAddress().getPort() + "/rest/";
    }

    static class View implements ReadZoneView {
        ReadZoneBean bean;
        String error;
        boolean stopped;

        @Override public void returnZoneBean(ReadZoneBean readZoneBean) { bean = readZoneBean; }
        @Override public void stopLoading() { stopped = true; }
        @Override public void showErrorTip(String msg) { error = msg; }
    }

    private View load(int httpStatus, String json) throws InterruptedException {
        status = httpStatus;
        body = json;
        View view = new View();
        ReadZonePresenter presenter = new ReadZonePresenter();
        presenter.setVM(view, new ReadZoneModel());
        presenter.loadReadZone("token-1", "2", "10");
        for (int i = 0; i < 200 && view.bean == null && view.error == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    @Test
    public void successHandsTheListToTheView() throws Exception {
        View view = load(200, "{\"rspCode\":\"200\",\"rspMsg\":\"ok\",\"currentPage\":2,\"total\":1,"
                + "\"data\":[{}]}");
        assertTrue(view.stopped);
        assertEquals("200", view.bean.rspCode);
        assertEquals(1, view.bean.data.size());
        assertEquals(2, view.bean.currentPage);
        assertTrue(lastQuery, lastQuery.matches("/rest/readShare/[^/]+/list\\?token=token-1&currentPage=2&pageSize=10"));
    }

    @Test
    public void serverErrorCodeStillReachesTheViewForItToJudge() throws Exception {
        View view = load(200, "{\"rspCode\":\"20102\",\"rspMsg\":\"登录已过期\"}");
        assertEquals("20102", view.bean.rspCode);
        assertEquals("登录已过期", view.bean.rspMsg);
        assertNull(view.error);
    }

    @Test
    public void httpFailureBecomesAnErrorTip() throws Exception {
        View view = load(500, "oops");
        assertNull(view.bean);
        assertEquals("服务器异常（500）", view.error);
    }

    @Test
    public void unreadableReplyGivesTheServersMessage() throws Exception {
        View view = load(200, "{\"rspCode\":\"500\",\"rspMsg\":\"系统繁忙\",\"data\":\"not a list\"}");
        assertNull(view.bean);
        assertEquals("系统繁忙", view.error);
    }
}
