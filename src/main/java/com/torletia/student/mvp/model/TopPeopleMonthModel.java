/*
 * Requests the monthly honor roll by sending a free-form parameter map with the cache-control
 * header and the app version name.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.HonorRollModel;

import com.torletia.student.app.App;
import com.torletia.student.bean.HonorRollBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * 月荣誉榜的请求
 */
public class TopPeopleMonthModel implements HonorRollModel {
    @Override
    public Observable<BaseResponse<PageResult<HonorRollBean>>> getHonorRoll(Map<String, Object> params) {
        StudentApi api = ApiClient.getService(0, BaseApplication.appContext, "2002");
        // No mapper runs here. The paged BaseResponse from getHonorRoll reaches the caller with
        // only the SchedulerTransformer composed on.
        return api.getHonorRoll(ApiClient.cacheControlHeader(), App.appVersionName, params)
                .compose(new SchedulerTransformer());
    }
}
