/*
 * Builds the rename call. It gets a StudentApi service from ApiClient, sends the parameter map
 * with a cache-control header, widens each reply to BaseResponse, and applies SchedulerTransformer
 * before returning the observable to the presenter.
 */
package com.torletia.student.ui.feature.mine.modify;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;


import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class ModifyNameModel implements ModifyNameContract.Model {

    @Override
    public Observable<BaseResponse> resetName(Map<String, String> paramsMap) {
        StudentApi service = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        // The cast only widens the reply type to match the declared return; compose adds whatever
        // scheduling SchedulerTransformer defines.
        return service.resetName(cacheControl, "16", paramsMap)
                .map(response -> (BaseResponse) response)
                .compose(new SchedulerTransformer());
    }
}
