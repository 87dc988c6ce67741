/*
 * Subscribes to each BindModel Observable and adds the subscription to mRxManage. On success it
 * stops loading and passes the reply to the matching view callback. On error it only stops
 * loading, so the view gets no callback and the error message is not used. The BaseObserver flag
 * is true for getCode and bind, and false for isBind.
 */
package com.torletia.student.ui.feature.mine.bind;

import android.util.Log;

import app.net.BaseObserver;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.MessageCode;

public class BindPresenter extends BindContract.Presenter {
    private static final String TAG = "ChangeBindPresenter";

    //获取验证码
    public void getCode(GetCodeBean bean) {
        mRxManage.add(mModel.getCode(bean)
                .subscribeWith(new BaseObserver<MessageCode>(mContext, true) {
                    @Override
                    public void _onNext(MessageCode bean) {

                        // Loading is stopped before the view reacts, so the dialog is gone before,
                        // for example, the countdown starts.
                        mView.stopLoading();
                        mView.returnCode(bean);
                        Log.e(TAG, "_onNext");
                    }

                    @Override
                    public void _onError(String message) {
                        // No returnCode on error, so no countdown starts and the code button keeps
                        // its state.
                        mView.stopLoading();

                        Log.e(TAG, "_onError");
                    }
                }));
    }

    //绑定手机
    public void bind(GetBindMsgBean bean) {
        mRxManage.add(mModel.getBind(bean)
                .subscribeWith(new BaseObserver<BindResult>(mContext, true) {
                    @Override
                    public void _onNext(BindResult bean) {
                        mView.stopLoading();
                        // The view decides success from rspCode; this presenter forwards every
                        // reply the same way.
                        mView.returnBind(bean);

                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();


                    }
                }));
    }

    //校验是否绑定
    public void isBind(String token) {
        mRxManage.add(mModel.getIsBind(token)
                .subscribeWith(new BaseObserver<IsBind>(mContext, false) {
                    @Override
                    public void _onNext(IsBind bean) {
                        mView.stopLoading();
                        mView.returnIsBind(bean);

                    }

                    @Override
                    public void _onError(String message) {
                        // No returnIsBind reaches the view on error.
                        mView.stopLoading();


                    }
                }));
    }
}
