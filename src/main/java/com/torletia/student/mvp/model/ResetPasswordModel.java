/*
 * Submits a password reset. It gets a StudentApi from ApiClient and posts the ResetPasswordBean
 * with the cache-control header and the app version name. It then maps the reply through
 * BaseResponseMapper and composes it with a new SchedulerTransformer. Nothing is stored between
 * calls.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.ResetPasswordService;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.ResetPasswordBean;

import io.reactivex.rxjava3.core.Observable;

public class ResetPasswordModel implements ResetPasswordService {
    @Override
    public Observable<BaseResponse> resetPassword(ResetPasswordBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.resetPassword(ApiClient.cacheControlHeader(), App.appVersionName , bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }


}
