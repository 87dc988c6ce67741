/*
 * Sends the invite-based registration form and the invite-account search. Both methods obtain a
 * StudentApi from ApiClient and call one endpoint with the cache-control header, the app version
 * name and the bean. They then map through BaseResponseMapper and compose with a new
 * SchedulerTransformer.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.InviteRegisterModel;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

import io.reactivex.rxjava3.core.Observable;

public class UserRegisterModel implements InviteRegisterModel {
    /**
     * registerRequest here calls register and returns a plain BaseResponse.
     * RegisterModel.registerRequest instead calls submitRegister and maps to a Register.
     */
    @Override
    public Observable<BaseResponse> registerRequest(UserRegisterBean bean) {
        StudentApi api = ApiClient.getService(0,BaseApplication.appContext, "2002");
        return api.register(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<BaseResponse> inviteSearch(InviteBean bean) {
        StudentApi api = ApiClient.getService(0,BaseApplication.appContext, "2002");
        return api.searchAccount(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
