/*
 * Supports resetting a forgotten password with three calls: ask for a phone verification code,
 * check a code, and set a new password. Each call gets a fresh StudentApi and header, calls its
 * endpoint with "16", maps through BaseResponseMapper and applies SchedulerTransformer; all three
 * return a raw BaseResponse. No state is kept, so nothing here makes sure a code is checked before
 * retrieve is called.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.RetrieveModel;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.CodeBean;
import com.torletia.student.bean.RetrieveBean;
import com.torletia.student.bean.VCodeBean;

import io.reactivex.rxjava3.core.Observable;

public class ForgetPwdModel implements RetrieveModel{

    /**
     * Unlike the other methods, this one unpacks the bean: only its phone and type reach
     * getPhoneVerifyCode, as separate arguments. A null bean therefore throws NullPointerException
     * at the endpoint call.
     */
    @Override
    public Observable<BaseResponse> getCode(VCodeBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getPhoneVerifyCode(cacheControl,"16",bean.getPhone(),bean.getType())
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> retrieve(RetrieveBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.retrievePassword(cacheControl,"16",bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
    public Observable<BaseResponse> checkCode(CodeBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.checkCode(cacheControl, "16",bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

}
