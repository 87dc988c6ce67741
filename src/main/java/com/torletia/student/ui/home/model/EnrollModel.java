/*
 * Supplies the enroll screen's phone login: basicLogin sends a PhoneLoginBean to the loginByPhone
 * endpoint and returns the resulting Observable for the presenter to subscribe to.
 */
package com.torletia.student.ui.home.model;

import app.api.ApiClient;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.bean.PhoneLoginBean;
import com.torletia.student.ui.home.contract.EnrollContract;

import io.reactivex.rxjava3.core.Observable;

public class EnrollModel implements EnrollContract.Model{

    @Override
    public Observable<BaseResponse> basicLogin(PhoneLoginBean bean) {
        // This is the same service lookup and loginByPhone call as LoginModel.basicLogin, and the
        // map step returns each response unchanged.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .loginByPhone(ApiClient.cacheControlHeader(), "16", bean).map(response -> response).compose(new SchedulerTransformer<>());
    }
}
