/*
 * Builds the wrong-book request by getting the student API service and calling getWrongBook with a
 * cache-control header, fixed arguments and the caller's map. The resulting observable is passed
 * through ListItemMapper and SchedulerTransformer before it is returned.
 */
package com.torletia.student.ui.feature.mine.activities;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.mine.activities.clicks.ListItemMapper;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;


import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class CheckWrongQuestionsModel implements CheckWrongQuestionsContract.Model {

    @Override
    public Observable<BaseResponse> wrongBook(Map<String, Object> map) {
        // The service is obtained again on every call, using these fixed arguments as given.
        StudentApi service = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        // The map is sent unchanged. Each emitted response goes through ListItemMapper before the
        // SchedulerTransformer is applied.
        return service.getWrongBook(cacheControl, "16", map)
                .map(ListItemMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
