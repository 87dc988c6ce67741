/*
 * OkHttp interceptor that returns each response but first reads a copy of up to 1 MiB of its body
 * and parses it as a BaseResponse. For the two session codes it posts the server message on RxBus
 * and opens the login screen. Bodies that fail to parse or carry another code are ignored.
 */
package app.net.interceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import app.activity.ActivityStack;
import app.common.AppLogger;
import app.net.RxBus;
import app.net.model.BaseResponse;
import app.support.json.factory.GsonBuilderFactory;

import com.blankj.utilcode.util.ActivityUtils;

import com.torletia.student.ui.feature.login.LoginActivity;

import java.io.IOException;
import java.net.ConnectException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述：检测 Session 过期拦截器
 */
public class SessionInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();
            Response response = chain.proceed(request);

            BaseResponse baseResponse = null;
            // peekBody leaves the real body for later readers. A body longer than 1 MiB is cut
            // off, so it will likely fail to parse and the check is skipped.
            String json = response.peekBody(1024 * 1024).string();
            GsonBuilder gsonBuilder = GsonBuilderFactory.getGsonBuilder();
            gsonBuilder.serializeNulls();
            Gson gson = gsonBuilder.create();
            try {
                // A parse failure is swallowed and leaves baseResponse null.
                baseResponse = gson.fromJson(json, BaseResponse.class);
            } catch (IllegalStateException | JsonParseException e) {
            }
            if (baseResponse != null && baseResponse.rspCode != null) {
                // 20101-账号在别处登录; 20102-Session过期
                switch (baseResponse.rspCode) {
                    case "20101":
                        RxBus.getDefault().post("message", baseResponse.rspMsg);
                        // 重新登录，跳转到登录页面
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityStack.getInstance().finishActivity(LoginActivity.class);
                        AppLogger.error("账号在别处登录，重新登录 Code:" + baseResponse.rspCode);
                        break;
                    // Same steps as 20101, except that the login screen opens before the message
                    // is posted.
                    case "20102":
                        // 重新登录，跳转到登录页面
                        ActivityUtils.startActivity(LoginActivity.class);
                        RxBus.getDefault().post("message", baseResponse.rspMsg);
                        ActivityStack.getInstance().finishActivity(LoginActivity.class);
                        AppLogger.error("Session过期，重新登录 Code:" + baseResponse.rspCode);
                        break;
                }
            }

            // The response is returned in every case, so the caller still receives the body.
            return response;
        }catch (ConnectException e){
            // Logged and passed on, so the caller's error handler reports the unreachable server.
            AppLogger.error(e.getMessage(),e);
            // Only ConnectException is logged here; other IOExceptions pass on without logging.
            throw e;
        }
    }
}
