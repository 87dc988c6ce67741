/*
 * Wraps the server calls for binding as RxJava Observables that a presenter subscribes to. Each
 * method fetches a StudentApi from ApiClient with the same three arguments and reads the
 * cache-control header. It then calls one endpoint with that header and the literal "16", maps the
 * reply through a mapper's shared INSTANCE, and applies SchedulerTransformer through compose. The
 * class has no fields, so calls share no state and may be made in any order.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import com.torletia.student.transform.BindResultMapper;
import com.torletia.student.transform.IsBindMapper;
import com.torletia.student.transform.MessageCodeMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.MessageCode;

import io.reactivex.rxjava3.core.Observable;

public class BindModel implements app.student.contract.BindModel {
    /**
     * Sends the bind bean to saveBind and returns the chain unsubscribed; the caller subscribes to
     * get the BindResult.
     */
    @Override
    public Observable<BindResult> getBind(GetBindMsgBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.saveBind(cacheControl, "16", bean)
                .map(BindResultMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<MessageCode> getCode(GetCodeBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getVerificationCode(cacheControl, "16", bean)
                .map(MessageCodeMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Sends userId to getBindStatus as it is and maps the reply with IsBindMapper; no check is
     * made on the id.
     */
    public Observable<IsBind> getIsBind(String userId) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getBindStatus(cacheControl, "16", userId)
                .map(IsBindMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
