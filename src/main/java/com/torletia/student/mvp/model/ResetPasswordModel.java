package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.core.student.mvp.contract.ResetPasswordApi;
import app.core.student.mvp.mapper.ResetPasswordMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.ResetPasswordBean;

import f.a.a.b.o;

public class ResetPasswordModel implements ResetPasswordApi {
    @Override
    public o<BaseResponse> resetPassword(ResetPasswordBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        // The bean is passed through unchanged. ResetPasswordMapper maps the reply before the
        // scheduler transformer is composed onto the chain.
        return api.resetPassword(ApiClient.cacheControlHeader(), App.appVersionName , bean)
                .map(ResetPasswordMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }


}
