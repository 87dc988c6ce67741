/*
 * Implements the bind model by calling one remote service endpoint per request and handing back
 * its response stream without subscribing. Every method gets the service with the same arguments
 * (0, the application context and "2002") and passes the bean as the request body. It then applies
 * an identity map and composes SchedulerTransformer. The presenter's subscription starts the
 * request, and threading is whatever that transformer applies.
 */
package com.torletia.student.ui.feature.mine.changebind;

import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.base.BaseApplication;
import com.torletia.student.app.App;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.MessageCode;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Every call uses the same Api.getDefault arguments and sends the cache-control header and
 * App.appVersionName ahead of the body. A change to either must be made in all four methods.
 */
public class ChangeBindModel implements ChangeBindContract.Model {
    @Override
    public Observable<MessageCode> getCode(GetCodeBean bean) {
        // apply returns its argument, so the map leaves each MessageCode as received and only adds
        // a step to the chain.
        return ApiClient.getService(0, BaseApplication.appContext, "2002")
                .getVerificationCode(ApiClient.cacheControlHeader(), App.appVersionName, bean)
                .map(new Function<MessageCode, MessageCode>() {
                    @Override
                    public MessageCode apply(MessageCode result) {
                        return result;
                    }
                })
                .compose(new SchedulerTransformer<MessageCode>());
    }

    @Override
    public Observable<BindResult> getBind(GetBindMsgBean bean) {
        // Same chain as getCode, but it posts a GetBindMsgBean to saveBind and emits BindResult.
        return ApiClient.getService(0, BaseApplication.appContext, "2002")
                .saveBind(ApiClient.cacheControlHeader(), App.appVersionName, bean)
                .map(new Function<BindResult, BindResult>() {
                    @Override
                    public BindResult apply(BindResult result) {
                        return result;
                    }
                })
                .compose(new SchedulerTransformer<BindResult>());
    }


    @Override
    public Observable<MessageCode> getChangeCode(GetCodeBean bean) {
        // Takes the same GetCodeBean as getCode but calls getChangeVerificationCode, so the caller
        // picks the endpoint only by which method it invokes.
        return ApiClient.getService(0, BaseApplication.appContext, "2002")
                .getChangeVerificationCode(ApiClient.cacheControlHeader(), App.appVersionName, bean)
                .map(new Function<MessageCode, MessageCode>() {
                    @Override
                    public MessageCode apply(MessageCode result) {
                        return result;
                    }
                })
                .compose(new SchedulerTransformer<MessageCode>());
    }

    @Override
    public Observable<BindResult> getChangeBind(GetBindMsgBean bean) {
        // Posts to changeBind. Service errors pass through the identity map untouched to the
        // subscriber's error path.
        return ApiClient.getService(0, BaseApplication.appContext, "2002")
                .changeBind(ApiClient.cacheControlHeader(), App.appVersionName, bean)
                .map(new Function<BindResult, BindResult>() {
                    @Override
                    public BindResult apply(BindResult result) {
                        return result;
                    }
                })
                .compose(new SchedulerTransformer<BindResult>());
    }




}
