package com.torletia.student.ui.feature.mine.changebind;

import com.torletia.base.baserx.RxSchedulers;
import com.torletia.student.api.Api;
import com.torletia.student.app.AppApplication;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.MessageCode;

import rx.Observable;
import rx.functions.Func1;

/**
 * Every call uses the same Api.getDefault arguments and sends the cache-control header and
 * AppApplication.getCode() ahead of the body. A change to either must be made in all four methods.
 */
public class ChangeBindModel implements ChangeBindContract.Model {
    @Override
    public Observable<MessageCode> getCode(GetCodeBean bean) {
        // The result passes through unchanged. compose comes after map, so the io_main transformer
        // wraps the whole chain.
        return Api.getDefault(0, AppApplication.getAppContext(), "2002")
                .getCode(Api.getCacheControl(), AppApplication.getCode(), bean)
                .map(new Func1<MessageCode, MessageCode>() {
                    @Override
                    public MessageCode call(MessageCode result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.<MessageCode>io_main());
    }

    @Override
    public Observable<BindResult> getBind(GetBindMsgBean bean) {
        return Api.getDefault(0, AppApplication.getAppContext(), "2002")
                .getBind(Api.getCacheControl(), AppApplication.getCode(), bean)
                .map(new Func1<BindResult, BindResult>() {
                    @Override
                    public BindResult call(BindResult result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.<BindResult>io_main());
    }


    @Override
    public Observable<MessageCode> getChangeCode(GetCodeBean bean) {
        // Uses the same client as getCode but calls getChangeCode. Both take GetCodeBean as input.
        return Api.getDefault(0, AppApplication.getAppContext(), "2002")
                .getChangeCode(Api.getCacheControl(), AppApplication.getCode(), bean)
                .map(new Func1<MessageCode, MessageCode>() {
                    @Override
                    public MessageCode call(MessageCode result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.<MessageCode>io_main());
    }

    @Override
    public Observable<BindResult> getChangeBind(GetBindMsgBean bean) {
        return Api.getDefault(0, AppApplication.getAppContext(), "2002")
                .getChangeBind(Api.getCacheControl(), AppApplication.getCode(), bean)
                .map(new Func1<BindResult, BindResult>() {
                    @Override
                    public BindResult call(BindResult result) {
                        return result;
                    }
                })
                .compose(RxSchedulers.<BindResult>io_main());
    }




}
