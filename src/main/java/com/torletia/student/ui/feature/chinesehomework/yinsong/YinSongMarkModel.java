/*
 * Builds the class-result request for a task from ApiClient's service with a cache-control header
 * and fixed arguments. It applies SchedulerTransformer to the Observable before returning it.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;


import io.reactivex.rxjava3.core.Observable;

public class YinSongMarkModel implements YinSongMarkContract.Model {

    /**
     * 班级成绩
     */
    @Override
    public Observable<BaseResponse> classResult(int taskId) {
        return ApiClient.getService(0, BaseApplication.instance, "2002").getClassResult(ApiClient.cacheControlHeader(), "16", taskId)
                .map(baseResponse -> baseResponse)
                .compose(new SchedulerTransformer<>());
    }

}
