/*
 * Backs the settings actions that end a session or an account: cancelling the account with a
 * LogoutAccountBean, and logging out by user ID. Both calls get a StudentApi from ApiClient and
 * send the cache-control header and the app version name. They then map through BaseResponseMapper
 * and compose with a new SchedulerTransformer.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.SettingModelApi;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.LogoutAccountBean;

import io.reactivex.rxjava3.core.Observable;

public class SettingModel implements SettingModelApi {

    @Override
    public Observable<BaseResponse> cancellAccount(LogoutAccountBean bean){
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.submitLogoutInfo(ApiClient.cacheControlHeader(), App.appVersionName , bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    /**
     * loginOut takes the raw user ID string rather than a bean.
     */
    @Override
    public Observable<BaseResponse<String>> loginOut(String userId) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.logout(ApiClient.cacheControlHeader(), App.appVersionName ,userId)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
