/*
 * Runs LoginPresenter with a real LoginModel against the local server. A stub view records the
 * callbacks the tests check. Each test queues a server answer, makes one presenter call and waits
 * for a callback field to be set. It then checks the request path and body or the message the view
 * received, and that the other callback stayed null.
 */
package com.torletia.student.ui.home.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.torletia.student.bean.ContactDetailsBean;
import com.torletia.student.bean.LoginBean;
import com.torletia.student.bean.LoginStarBean;
import com.torletia.student.bean.PhoneLoginBean;
import com.torletia.student.ui.home.contract.LoginContract;
import com.torletia.student.ui.home.model.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.api.LocalServer;
import app.net.model.BaseResponse;

/**
 * Login through the app's presenter, model and ApiClient against the local server: the requests
 * the obfuscated calls now name, and what the view is handed.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    /**
     * Records the basic-login, user-info, error-tip and failure callbacks in fields; the other
     * callbacks do nothing. The name hides android.view.View, which is not imported here.
     */
    static class View implements LoginContract.View {
        BaseResponse user;
        BaseResponse basic;
        String error;
        String failure;

        @Override public void showErrorTip(String msg) { error = msg; }
        @Override public void showLoading(String title) { }
        @Override public void stopLoading() { }
        @Override public void returnUserInfo(BaseResponse bean) { user = bean; }
        @Override public void returnFailureMessage(String msg) { failure = msg; }
        @Override public void returnBasicLogin(BaseResponse baseResponse) { basic = baseResponse; }
        @Override public void returnLoginStar(LoginStarBean bean) { }
        @Override public void returnContactDetails(BaseResponse<List<ContactDetailsBean>> bean) { }
    }

    private static LoginPresenter presenter(View view) {
        LoginPresenter presenter = new LoginPresenter();
        // setVM connects the stub view and the model that sends the requests.
        presenter.setVM(view, new LoginModel());
        return presenter;
    }

    @Test
    public void phoneLoginPostsItsRequestAndHandsOnTheServersCode() throws Exception {
        View view = new View();
        // The server answers rspCode 201 with an error message, so the test covers a non-success
        // code.
        LocalServer.answer(200, "{\"rspCode\":\"201\",\"rspMsg\":\"密码错误\"}");
        presenter(view).basicLoginRequest(new PhoneLoginBean("pw", "小明", "13800000000"));
        LocalServer.await(() -> view.basic != null);
        assertEquals("POST /rest/user/16/basicLogin", LocalServer.lastRequest);
        assertTrue(LocalServer.lastBody, LocalServer.lastBody.contains("\"phone\":\"13800000000\""));
        // The 201 response reaches returnBasicLogin unchanged, and showErrorTip is not called.
        assertEquals("201", view.basic.rspCode);
        assertNull(view.error);
    }

    @Test
    public void withoutNetworkTheViewIsToldSo() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Clearing the active network makes the connectivity check report no network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        View view = new View();
        LocalServer.answer(200, "{\"rspCode\":\"200\"}");
        LoginPresenter presenter = presenter(view);
        // mContext is assigned directly, so the presenter sees the context whose network was
        // cleared above.
        presenter.mContext = context;
        presenter.userLoginRequest(new LoginBean("pupil", "secret"));
        LocalServer.await(() -> view.error != null);
        // The no-network text goes to showErrorTip, and returnUserInfo is never called, although
        // an answer was queued.
        assertEquals("网络不可用，请检查网络连接", view.error);
        assertNull(view.user);
    }

    @Test
    public void contactListFailureGoesToTheFailureMessage() throws Exception {
        View view = new View();
        // A 502 with an empty body sends a failure message to returnFailureMessage that includes
        // the status code, while showErrorTip stays unused.
        LocalServer.answer(502, "");
        presenter(view).contactDetailsRequest();
        LocalServer.await(() -> view.failure != null);
        assertEquals("服务器异常（502）", view.failure);
        assertNull(view.error);
    }
}
