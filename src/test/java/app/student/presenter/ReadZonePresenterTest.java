/*
 * Runs ReadZonePresenter end to end: LocalServer is primed with one status and body, the presenter
 * loads a page through its model, and the test waits for the view's callback and checks what the
 * view was given.
 */
package app.student.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.torletia.student.bean.ReadZoneBean;
import com.torletia.student.mvp.model.ReadZoneModel;
import com.torletia.student.ui.feature.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.LocalServer;
import app.student.contract.ReadZoneView;

/**
 * The read-zone list through the app's own presenter, model and ApiClient, against the local
 * server that ApiConfig's server setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadZonePresenterTest {

    /**
     * A recording view: each callback stores its argument, so tests can inspect what the presenter
     * delivered.
     */
    static class View implements ReadZoneView {
        ReadZoneBean bean;
        String error;
        boolean stopped;

        @Override public void returnZoneBean(ReadZoneBean readZoneBean) { bean = readZoneBean; }
        @Override public void stopLoading() { stopped = true; }
        @Override public void showErrorTip(String msg) { error = msg; }
    }

    private View load(int httpStatus, String json) throws InterruptedException {
        LocalServer.answer(httpStatus, json);
        View view = new View();
        ReadZonePresenter presenter = new ReadZonePresenter();
        presenter.setVM(view, new ReadZoneModel());
        presenter.loadReadZone("token-1", "2", "10");
        // Waits at most about five seconds (200 rounds of 25 ms) for either a bean or an error;
        // callbacks arrive on the main looper.
        LocalServer.await(() -> view.bean != null || view.error != null);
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
        // The path segment between readShare and list is matched loosely; the query must carry the
        // token, page and size in that order.
        assertTrue(LocalServer.lastRequest,
                LocalServer.lastRequest.matches("GET /rest/readShare/[^/]+/list\\?token=token-1&currentPage=2&pageSize=10"));
    }

    @Test
    public void expiredSessionOpensLoginAndStillReachesTheView() throws Exception {
        // rspCode 20102 is expected to start LoginActivity and still hand the bean to the view,
        // with no error tip.
        View view = load(200, "{\"rspCode\":\"20102\",\"rspMsg\":\"登录已过期\"}");
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("20102", view.bean.rspCode);
        assertEquals("登录已过期", view.bean.rspMsg);
        assertNull(view.error);
    }

    @Test
    public void httpFailureBecomesAnErrorTip() throws Exception {
        View view = load(500, "oops");
        assertNull(view.bean);
        // An HTTP 500 answer becomes an error tip naming that status code.
        assertEquals("服务器异常（500）", view.error);
    }

    @Test
    public void unreadableReplyGivesTheServersMessage() throws Exception {
        // "data" as a string cannot be read as the bean's list, so the view gets the server's
        // rspMsg as its error instead.
        View view = load(200, "{\"rspCode\":\"500\",\"rspMsg\":\"系统繁忙\",\"data\":\"not a list\"}");
        assertNull(view.bean);
        assertEquals("系统繁忙", view.error);
    }
}
