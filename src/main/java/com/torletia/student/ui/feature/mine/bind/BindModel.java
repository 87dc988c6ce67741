package com.torletia.student.ui.feature.mine.bind;

import com.torletia.base.baserx.RxSchedulers;
import com.torletia.student.api.Api;
import com.torletia.student.app.AppApplication;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.MessageCode;

import rx.Observable;
import rx.functions.Func1;

/**
 * Each call forwards its bean or token to the Api service, together with the cache control and the
 * app code.
 */
public class BindModel implements BindContract.Model {
    @Override
    public Observable<MessageCode> getCode(GetCodeBean bean) {
        // All three requests build the service with the same getDefault arguments. Change them
        // together.
        return Api.getDefault(0, AppApplication.getAppContext(), "2002").getCode(
                Api.getCacheControl(), AppApplication.getCode(),bean)
                .map(new Func1<MessageCode, MessageCode>() {

                    @Override
                    public MessageCode call(MessageCode bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BindResult> getBind(GetBindMsgBean bean) {
        return Api.getDefault(0, AppApplication.getAppContext(), "2002").getBind(
                Api.getCacheControl(), AppApplication.getCode(),bean)
                .map(new Func1<BindResult, BindResult>() {
                    @Override
                    public BindResult call(BindResult bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<IsBind> getIsBind(String token) {
        return Api.getDefault(0, AppApplication.getAppContext(), "2002").getIsBind(
                Api.getCacheControl(), AppApplication.getCode(),token)
                .map(new Func1<IsBind, IsBind>() {
                    @Override
                    public IsBind call(IsBind bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
