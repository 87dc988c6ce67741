/*
 * Runs the phone-binding flow: requesting a message code, asking whether a phone is already bound,
 * and submitting the bind. Each method asks the inherited mModel for an Observable, subscribes a
 * BaseObserver built with mContext, and hands the result to mRxManage. On success the loading
 * state is cleared and the decoded result goes to the matching mView callback. On failure only
 * stopLoading is called, and the message is not passed on.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.mvp.contract.BindContract;

public class BindPresenter extends BindContract.Presenter {
        /**
         * The code request and the bind request are separate calls, and the presenter keeps no
         * state between them, so the view decides their order.
         */
        public void getCode(GetCodeBean getCodeBean) {
                mRxManage.add(mModel.getCode(getCodeBean)
                        .subscribeWith(new BaseObserver<MessageCode>(mContext,false) {
                                @Override
                                public void _onNext(MessageCode messageCode) {
                                        // stopLoading runs before the result is delivered, so the
                                        // view is out of its loading state when returnCode handles
                                        // the reply.
                                        mView.stopLoading();
                                        mView.returnCode(messageCode);
                                }

                                @Override
                                public void _onError(String message) {
                                        mView.stopLoading();
                                }
                        }));
        }

        /**
         * Takes the same bean type as ChangeBindPresenter.bind and delivers a BindResult through
         * returnBind.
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
         * The raw phone string goes straight to the model and is not checked here, so an empty or
         * null value reaches mModel.getIsBind unchanged.
         */
        public void isBind(String phone) {
                mRxManage.add(mModel.getIsBind(phone)
                        .subscribeWith(new BaseObserver<IsBind>(mContext,false) {
                                @Override
                                public void _onNext(IsBind isBind) {
                                        mView.stopLoading();
                                        mView.returnIsBind(isBind);
                                }

                                @Override
                                public void _onError(String s) {
                                        mView.stopLoading();
                                }
                        }));
        }


}
