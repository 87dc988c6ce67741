/*
 * Checks a phone number during sign-up by sending it to the judgePhone endpoint with the
 * cache-control header and the app version name. The reply is mapped through BaseResponseMapper
 * and composed with a new SchedulerTransformer. The phone string is passed on as given.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.JudgePhoneModel;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.app.App;

import io.reactivex.rxjava3.core.Observable;

public class SignUpModel implements JudgePhoneModel {
    @Override
    public Observable<BaseResponse> judgePhone(String phone) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.judgePhone(ApiClient.cacheControlHeader(), App.appVersionName ,phone)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
