/*
 * Supplies the login screen's four data calls: phone login, password login, a contact-details list
 * and a login-star lookup by id. Each builds its request from ApiClient.getService with the same
 * arguments and returns an Observable run through SchedulerTransformer. Subscribing to it and
 * routing results to the view are left to the presenter.
 */
package com.torletia.student.ui.home.model;

import app.api.ApiClient;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ContactDetailsBean;
import com.torletia.student.bean.LoginBean;
import com.torletia.student.bean.LoginStarBean;
import com.torletia.student.bean.PhoneLoginBean;
import com.torletia.student.ui.home.contract.LoginContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<BaseResponse> basicLogin(PhoneLoginBean bean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .loginByPhone(ApiClient.cacheControlHeader(), "16", bean).map(response -> response).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse<List<ContactDetailsBean>>> contactDetails() {
        // Unlike the other calls here, getContactDetails takes only the cache-control header, with
        // no "16" argument and no body.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getContactDetails(ApiClient.cacheControlHeader()).map(response -> response).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<LoginStarBean> loginStar(String headMachId) {
        // The result is a bare LoginStarBean rather than a BaseResponse wrapper, so the subscriber
        // receives the bean itself.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getLoginStar(ApiClient.cacheControlHeader(), "16", headMachId)
                .map(loginStarBean -> loginStarBean).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> userLogin(LoginBean bean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .login(ApiClient.cacheControlHeader(), "16", bean)
                .map(response -> response).compose(new SchedulerTransformer<>());
    }
}
