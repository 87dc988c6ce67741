/*
 * Builds the two register-screen network calls on the service that ApiClient returns: submitting a
 * RegisterBean and searching for an account from an InviteBean. Each call sends the cache-control
 * header and the app version name, passes items through an identity map and applies
 * SchedulerTransformer before the presenter subscribes.
 */
package com.torletia.student.ui.feature.register;

import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.base.BaseApplication;
import com.torletia.student.app.App;
import app.net.model.BaseResponse;
import com.torletia.student.bean.Register;
import com.torletia.student.bean.RegisterBean;
import com.torletia.student.bean.register.InviteBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class RegisterModel implements RegisterContract.Model{

    @Override
    public Observable<Register> registerRequest(RegisterBean mRegisterBean) {
        // Calls ApiClient.getService on each request with fixed arguments instead of keeping the
        // service in a field.
        return ApiClient.getService(0, BaseApplication.appContext, "2002")
                .submitRegister(ApiClient.cacheControlHeader(),App.appVersionName, mRegisterBean)
                .map(new Function<Register, Register>() {
                    @Override
                    public Register apply(Register longinBean) {
                        return longinBean;
                    }
                }).compose(new SchedulerTransformer<Register>());
    }

    @Override
    public Observable<BaseResponse> inviteSearch(InviteBean inviteBean) {
        // Uses the same service arguments as registerRequest but targets the searchAccount
        // endpoint.
        return ApiClient.getService(0, BaseApplication.appContext, "2002")
                .searchAccount(ApiClient.cacheControlHeader(),App.appVersionName, inviteBean)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                }).compose(new SchedulerTransformer<BaseResponse>());
    }




}
