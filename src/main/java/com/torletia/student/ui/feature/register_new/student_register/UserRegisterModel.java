/*
 * Builds the student registration calls on the ApiClient service: register posts a
 * UserRegisterBean, and searchAccount looks up an account from an InviteBean. Both calls send the
 * cache-control header and the app version name, pass each BaseResponse through an identity map
 * and apply SchedulerTransformer.
 */
package com.torletia.student.ui.feature.register_new.student_register;

import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.base.BaseApplication;
import com.torletia.student.app.App;
import app.net.model.BaseResponse;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class UserRegisterModel implements UserRegisterContract.Model {

    @Override
    public Observable<BaseResponse> registerRequest(UserRegisterBean userRegisterBean) {
        // Targets the service's register endpoint rather than submitRegister, and takes a
        // UserRegisterBean rather than a RegisterBean.
        return ApiClient.getService(0, BaseApplication.appContext, "2002")
                .register(ApiClient.cacheControlHeader(), App.appVersionName, userRegisterBean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) {
                        return response;
                    }
                }).compose(new SchedulerTransformer<BaseResponse>());
    }

    @Override
    public Observable<BaseResponse> inviteSearch(InviteBean inviteBean) {
        // Makes the same searchAccount call as RegisterModel.inviteSearch, so both registration
        // screens look up invites the same way.
        return ApiClient.getService(0, BaseApplication.appContext, "2002")
                .searchAccount(ApiClient.cacheControlHeader(), App.appVersionName, inviteBean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                }).compose(new SchedulerTransformer<BaseResponse>());
    }
}
