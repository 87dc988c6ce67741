/*
 * Builds the three account requests for the account management screen. Each method obtains the
 * service from ApiClient.getService with the same three arguments and passes the cache-control
 * header from ApiClient and the fixed "16" argument. It adds the logout string or the modification
 * map where needed, then applies SchedulerTransformer before returning the Observable to the
 * presenter.
 */
package com.torletia.student.ui.feature.mine.account;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;

import com.torletia.student.app.App;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class AccountManagementModel implements AccountManagementContract.Model {
    @Override
    public Observable<BaseResponse<String>> loginOut(String strData) {
        String appVersionName = App.appVersionName;
        // The map passes each response through unchanged.
        return ApiClient.getService(0, BaseApplication.instance, "2002").logout(ApiClient.cacheControlHeader(),"16",strData)
                .map(response -> response)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<BaseResponse> modifyLoginAccount(Map<String, Object> params) {
        String appVersionName = App.appVersionName;
        return ApiClient.getService(0, BaseApplication.instance, "2002").modifyLoginAccount(ApiClient.cacheControlHeader(),"16",params)
                .map(response -> response)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<BaseResponse> queryLoginAccount() {
        String appVersionName = App.appVersionName;
        return ApiClient.getService(0, BaseApplication.instance, "2002").queryLoginAccount(ApiClient.cacheControlHeader(),"16")
                .map(response -> response)
                .compose(new SchedulerTransformer());
    }
}
