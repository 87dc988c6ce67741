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

import f.a.a.b.o;

import java.util.List;

public class LoginModel implements LoginContract.Model {

    @Override
    public o<BaseResponse> basicLogin(PhoneLoginBean bean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .S(ApiClient.cacheControlHeader(), "16", bean).map(response -> response).compose(new SchedulerTransformer<>());
    }

    @Override
    public o<BaseResponse<List<ContactDetailsBean>>> contactDetails() {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .m(ApiClient.cacheControlHeader()).map(response -> response).compose(new SchedulerTransformer<>());
    }

    @Override
    public o<LoginStarBean> loginStar(String headMachId) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .H0(ApiClient.cacheControlHeader(), "16", headMachId)
                .map(loginStarBean -> loginStarBean).compose(new SchedulerTransformer<>());
    }

    @Override
    public o<BaseResponse> userLogin(LoginBean bean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .M(ApiClient.cacheControlHeader(), "16", bean)
                .map(response -> response).compose(new SchedulerTransformer<>());
    }
}
