/*
 * Sends the three binding requests through an ApiClient service, each with the cache-control
 * header and app version name. The map steps return their input unchanged, so each Observable
 * emits the server's reply object as is. SchedulerTransformer is composed last on every chain.
 */
package com.torletia.student.ui.feature.mine.bind;

import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.base.BaseApplication;
import com.torletia.student.app.App;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.MessageCode;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class BindModel implements BindContract.Model {
    @Override
    public Observable<MessageCode> getCode(GetCodeBean bean) {
        // All three methods pass the same getService arguments and differ only in the service
        // method and body.
        return ApiClient.getService(0, BaseApplication.appContext, "2002").getVerificationCode(
                ApiClient.cacheControlHeader(), App.appVersionName,bean)
                .map(new Function<MessageCode, MessageCode>() {

                    @Override
                    public MessageCode apply(MessageCode bean) {
                        return bean;
                    }
                }).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BindResult> getBind(GetBindMsgBean bean) {
        return ApiClient.getService(0, BaseApplication.appContext, "2002").saveBind(
                ApiClient.cacheControlHeader(), App.appVersionName,bean)
                .map(new Function<BindResult, BindResult>() {
                    @Override
                    public BindResult apply(BindResult bean) {
                        return bean;
                    }
                }).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<IsBind> getIsBind(String token) {
        // Unlike the other two calls, this one sends the bare token rather than a request bean.
        return ApiClient.getService(0, BaseApplication.appContext, "2002").getBindStatus(
                ApiClient.cacheControlHeader(), App.appVersionName,token)
                .map(new Function<IsBind, IsBind>() {
                    @Override
                    public IsBind apply(IsBind bean) {
                        return bean;
                    }
                }).compose(new SchedulerTransformer<>());
    }
}
