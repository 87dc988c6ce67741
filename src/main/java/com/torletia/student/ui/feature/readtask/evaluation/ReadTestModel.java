/*
 * Builds the three reading test requests against one service obtained from ApiClient with the
 * application context. Each request sends the cache-control header, the app version name and the
 * request bean. Each call passes the response through an identity map and SchedulerTransformer
 * before returning the Observable to the presenter.
 */
package com.torletia.student.ui.feature.readtask.evaluation;

import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.base.BaseApplication;
import com.torletia.student.app.App;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.ReadTestBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * description：阅读测评
 */
public class ReadTestModel implements ReadTestContract.Model {


    @Override
    public Observable<ReadTestBean> getReadTest(GetBookDetailBean bean) {
        // Fetches the questions for the book described by bean. The result is typed directly as
        // ReadTestBean, unlike the other two calls, which yield a generic BaseResponse for the
        // view to interpret.
        return ApiClient.getService(0,BaseApplication.appContext,"2002").queryQuestion(ApiClient.cacheControlHeader(),App.appVersionName,bean).map(new Function<ReadTestBean, ReadTestBean>() {
            @Override
            public ReadTestBean apply(ReadTestBean baseBean) {
                return baseBean;
            }
        }).compose(new SchedulerTransformer<ReadTestBean>());
    }


    @Override
    public Observable<BaseResponse> readTestRequestNew(GetEvaluationBean bean) {
        // Sends a GetEvaluationBean to queryHardQuestion, and the answer stays an untyped
        // BaseResponse.
        return ApiClient.getService(0,BaseApplication.appContext,
                "2002").queryHardQuestion
                (ApiClient.cacheControlHeader(),App.appVersionName, bean).map(new Function<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse apply(BaseResponse baseBean) {
                return baseBean;
            }
        }).compose(new SchedulerTransformer<BaseResponse>());
    }

    @Override
    public Observable<BaseResponse> getTestResultNew(GetTestResultBean bean) {
        // Submits a test result through saveHardTestResult, and the presenter forwards the
        // BaseResponse to returnTestResultNew.
        return ApiClient.getService(0,BaseApplication.appContext,"2002").saveHardTestResult(ApiClient.cacheControlHeader(),App.appVersionName,bean).map(new Function<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse apply(BaseResponse baseBean) {
                return baseBean;
            }
        }).compose(new SchedulerTransformer<BaseResponse>());
    }
}
