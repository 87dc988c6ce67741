/*
 * Gathers the reading-test requests: fetching questions, saving a hard-test result, querying hard
 * questions and requesting an activity test. Each method obtains a StudentApi from ApiClient and
 * passes the cache-control header and app version name along with its own arguments. It then runs
 * the reply through a mapper and composes it with a new SchedulerTransformer. Only getReadTest
 * yields a typed bean; the other three yield a BaseResponse.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.TestModel;
import com.torletia.student.transform.BaseResponseMapper;
import com.torletia.student.transform.ReadTestMapper;
import app.pref.util.SpUtils;

import com.torletia.student.app.App;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.ReadTestBean;

import io.reactivex.rxjava3.core.Observable;

public class ReadTestModel implements TestModel {

    public Observable<ReadTestBean> getReadTest(GetBookDetailBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.queryQuestion(ApiClient.cacheControlHeader(), App.appVersionName , bean)
                .map(ReadTestMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<BaseResponse> getTestResultNew(GetTestResultBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.saveHardTestResult(ApiClient.cacheControlHeader(), App.appVersionName , bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<BaseResponse> queryQuestionHard(GetEvaluationBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.queryHardQuestion(ApiClient.cacheControlHeader(), App.appVersionName , bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<BaseResponse> readActivityTestRequest(String bookId, String levelCode) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        // Unlike the others, this request takes plain strings instead of a bean. It also adds the
        // user ID read from SpUtils at call time, so the request carries whichever user is stored
        // when the method runs.
        return api.getActivityTest(ApiClient.cacheControlHeader(), App.appVersionName , bookId, levelCode, SpUtils.getUserId() )
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());

    }



}
