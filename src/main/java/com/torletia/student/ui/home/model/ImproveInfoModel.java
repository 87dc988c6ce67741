/*
 * Supplies the model behind the improve-info screen. Each of its three methods looks up the
 * service with the same getService arguments and calls one endpoint with the cache-control header
 * and the fixed "16" argument. The response then passes through an identity map and
 * SchedulerTransformer before the Observable is returned. bindClass sends a bean, while classCheck
 * and registerAccount forward the caller's map as given.
 */
package com.torletia.student.ui.home.model;

import app.api.ApiClient;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ImproveInfoBean;
import com.torletia.student.bean.RegisterAccount;
import com.torletia.student.ui.home.contract.ImproveInfoContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class ImproveInfoModel implements ImproveInfoContract.Model{

    @Override
    public Observable<BaseResponse> bindClass(ImproveInfoBean bean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .bindClass(ApiClient.cacheControlHeader(), "16", bean)
                .map(response -> response).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> classCheck(Map<String, Object> map) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .checkClass(ApiClient.cacheControlHeader(), "16", map)
                .map(response -> response).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse<RegisterAccount>> registerAccount(Map<String, Object> map) {
        // Only this method keeps a typed payload, BaseResponse<RegisterAccount>, which the
        // presenter forwards to the view.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .registerAccount(ApiClient.cacheControlHeader(), "16", map)
                .map(response -> response).compose(new SchedulerTransformer<>());
    }
}
