package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.core.student.mvp.contract.UserRegisterApi;
import app.core.student.mvp.mapper.UserRegisterInviteSearchMapper;
import app.core.student.mvp.mapper.UserRegisterMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

import f.a.a.b.o;

public class UserRegisterModel implements UserRegisterApi {
    @Override
    public o<BaseResponse> registerRequest(UserRegisterBean bean) {
        StudentApi api = ApiClient.getService(0,BaseApplication.appContext, "2002");
        // Posts to register, unlike RegisterModel, which uses submitRegister with a different
        // bean.
        return api.register(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(UserRegisterMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public o<BaseResponse> inviteSearch(InviteBean bean) {
        StudentApi api = ApiClient.getService(0,BaseApplication.appContext, "2002");
        // Uses the same searchAccount endpoint as RegisterModel.inviteSearch but maps with
        // UserRegisterInviteSearchMapper. Changing the endpoint changes both.
        return api.searchAccount(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(UserRegisterInviteSearchMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
