/*
 * Sends a FeedBackBean to saveFeedback with the cache-control header and the literal "16", maps
 * the reply through BaseResponseMapper and applies SchedulerTransformer. It then returns the
 * Observable for the caller to subscribe to.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.FeedbackModel;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.bean.FeedBackBean;

import io.reactivex.rxjava3.core.Observable;

public class FeedBackModel implements FeedbackModel{
    @Override
    public Observable<BaseResponse<String>> submitFB(FeedBackBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        return api.saveFeedback(cacheControl,"16",bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
