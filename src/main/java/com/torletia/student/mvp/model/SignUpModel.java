package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.core.student.mvp.contract.SignUpApi;
import app.core.student.mvp.mapper.JudgePhoneMapper;

import com.torletia.student.app.App;

import f.a.a.b.o;

public class SignUpModel implements SignUpApi {
    @Override
    public o<BaseResponse> judgePhone(String phone) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        // The phone string is sent as given, with no trimming or format check. JudgePhoneMapper
        // maps the server reply.
        return api.judgePhone(ApiClient.cacheControlHeader(), App.appVersionName ,phone)
                .map(JudgePhoneMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
