/*
 * Handles check-in: reading the check-in record for a student, and submitting a daily check-in
 * with a token bean. Both methods get a StudentApi from ApiClient and send the cache-control
 * header and the app version name. They then map the reply and compose it with a new
 * SchedulerTransformer.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import com.torletia.student.transform.DataMapper;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.DataBean;
import com.torletia.student.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

public class SignInModel implements app.student.contract.SignInModel {
    @Override
    public Observable<BaseResponse> getSignList(String studentId, int times) {
        StudentApi api = ApiClient.getService(0, BaseApplication.appContext, "2002");
        return api.getDailyCheckRecord(ApiClient.cacheControlHeader(), App.appVersionName, studentId, times)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    /**
     * signIn maps to a DataBean through DataMapper, while getSignList keeps the generic
     * BaseResponse.
     */
    @Override
    public Observable<DataBean> signIn(TokenBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.appContext, "2002");
        return api.signDaily(ApiClient.cacheControlHeader(), App.appVersionName, bean)
                .map(DataMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
