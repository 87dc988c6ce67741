/*
 * Supplies three calls for the set-login-password screen: binding a registration from a map,
 * requesting a phone verification code and submitting registration basics. All share the same
 * getService lookup, cache-control header, "16" argument, identity map and SchedulerTransformer.
 * Each returns an Observable of untyped BaseResponse.
 */
package com.torletia.student.ui.home.model;

import app.api.ApiClient;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.bean.RegistrationBasisBean;
import com.torletia.student.bean.VCodeBean;
import com.torletia.student.ui.home.contract.SetLoginPasswordContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class SetLoginPasswordModel implements SetLoginPasswordContract.Model{

    @Override
    public Observable<BaseResponse> registerBind(Map<String, Object> map) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .registerBind(ApiClient.cacheControlHeader(), "16", map)
                .map(response -> response).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> getCode(VCodeBean bean) {
        // Only this method unpacks its bean. Phone and type are read here and sent as separate
        // arguments, so a null bean throws NullPointerException inside getCode before any
        // Observable is returned.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getPhoneVerifyCode(ApiClient.cacheControlHeader(), "16", bean.getPhone(), bean.getType())
                .map(response -> response).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> registrationBasis(RegistrationBasisBean bean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .submitRegistrationBasis(ApiClient.cacheControlHeader(), "16", bean)
                .map(response -> response).compose(new SchedulerTransformer<>());
    }
}
