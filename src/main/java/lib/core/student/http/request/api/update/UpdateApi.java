package lib.core.student.http.request.api.update;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

import app.api.ApiConfig;

/**
 * The app-update check: asks the app's own server (ApiConfig.baseUrls[0]) for the newest version.
 */
public enum UpdateApi implements IRequestServer, IRequestApi {
    INSTANCE;

    @Override
    public String getHost() {
        return ApiConfig.baseUrls[0];
    }

    @Override
    public String getPath() {
        return "";
    }

    @Override
    public String getApi() {
        return "app/16/checkUpdate";
    }
}
