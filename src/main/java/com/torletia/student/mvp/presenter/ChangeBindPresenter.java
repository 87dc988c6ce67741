/*
 * Runs the bind and change-bind flows: two code requests and two bind submissions, each subscribed
 * through a BaseObserver and registered with mRxManage. On success every method clears loading and
 * then passes the decoded result to its own view callback. On failure only stopLoading is called.
 * getCode and bind match BindPresenter, and getChangeCode and changeBind reuse the same bean types
 * for the change-bind side.
 */
package com.torletia.student.mvp.presenter;

import android.util.Log;

import app.net.BaseObserver;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.mvp.contract.ChangeBindContract;

public class ChangeBindPresenter extends ChangeBindContract.Presenter {

        /**
         * Log tag, used only by the getCode success path.
         */
        private static final String TAG = "ChangeBindPresenter";
        /**
         * Requests a code for the initial bind; the change flow gets its code from getChangeCode
         * instead.
         */
        public void getCode(GetCodeBean getCodeBean) {
                mRxManage.add(mModel.getCode(getCodeBean)
                        .subscribeWith(new BaseObserver<MessageCode>(mContext,false) {
                                @Override
                                public void _onNext(MessageCode messageCode) {
                                        mView.stopLoading();
                                        mView.returnCode(messageCode);
                                        // The log line comes after the view callbacks, so it is
                                        // written only if returnCode returns normally.
                                        Log.e(TAG,"_onNext");
                                }

                                @Override
                                public void _onError(String message) {
                                        mView.stopLoading();
                                }
                        }));
        }

        /**
         * Submits the first binding through mModel.getBind, while changeBind sends the same bean
         * type to mModel.getChangeBind.
         */
        public void bind(GetBindMsgBean getBindMsgBean) {
                mRxManage.add(mModel.getBind(getBindMsgBean)
                        .subscribeWith(new BaseObserver<BindResult>(mContext,false) {
                                @Override
                                public void _onNext(BindResult bindBean) {
                                        mView.stopLoading();
                                        mView.returnBind(bindBean);
                                }

                                @Override
                                public void _onError(String s) {
                                        mView.stopLoading();
                                }
                        }));
        }

        /**
         * The code comes back through returnChangeCode rather than returnCode, so the view can
         * tell which of the two code requests replied.
         */
        public void getChangeCode(GetCodeBean sampleBean) {
                mRxManage.add(mModel.getChangeCode(sampleBean)
                        .subscribeWith(new BaseObserver<MessageCode>(mContext,false) {
                                @Override
                                public void _onNext(MessageCode messageCode) {
                                        mView.stopLoading();
                                        mView.returnChangeCode(messageCode);
                                }

                                @Override
                                public void _onError(String message) {
                                        mView.stopLoading();
                                }
                        }));
        }

        /**
         * The result type is BindResult, as in bind, but it arrives through returnChangeBind.
         */
        public void changeBind(GetBindMsgBean getBindMsgBean) {
                mRxManage.add(mModel.getChangeBind(getBindMsgBean)
                        .subscribeWith(new BaseObserver<BindResult>(mContext,false) {
                                @Override
                                public void _onNext(BindResult bindResult) {
                                        mView.stopLoading();
                                        mView.returnChangeBind(bindResult);
                                }

                                @Override
                                public void _onError(String s) {
                                        mView.stopLoading();
                                }
                        }));
        }
}
