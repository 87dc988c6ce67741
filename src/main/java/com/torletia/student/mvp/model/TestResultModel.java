/*
 * Saves an evaluation result. The GetTestResultBean goes to saveTestResult with the cache-control
 * header and the app version name, the reply passes through BaseResponseMapper, and a new
 * SchedulerTransformer is composed on.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import com.torletia.student.mvp.contract.TestResultContract;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.TestResultBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * Describe: 测评结果提交的Model
 */
public class TestResultModel implements TestResultContract.Model {
    /**
     * The return type declares a TestResultBean payload inside the BaseResponse.
     */
    public Observable<BaseResponse<TestResultBean>> getTestResult(GetTestResultBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.saveTestResult(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
