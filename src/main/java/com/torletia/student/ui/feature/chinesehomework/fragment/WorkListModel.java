/*
 * Asks the API service for the work list, sending the caller's map along with a cache-control
 * header and fixed arguments. Each result goes through WorkResultCast, and SchedulerTransformer
 * sets the threads the Observable runs and delivers on.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.ui.recite.fragment.WorkResultCast;
import app.net.SchedulerTransformer;
import app.api.ApiClient;


import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class WorkListModel implements WorkListContract.Model {
    @Override
    public Observable<BaseResponse> requestList(Map<String, Object> map) {
        return ApiClient.getService(0, BaseApplication.instance, "2002").getWorkList(ApiClient.cacheControlHeader(), "16", map)
                .map(WorkResultCast.INSTANCE)
                .compose(new SchedulerTransformer<>());

    }
}
