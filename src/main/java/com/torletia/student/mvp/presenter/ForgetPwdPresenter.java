/*
 * Runs the password recovery steps: asking for a verification code, checking a code, and
 * submitting the new credentials. Each step subscribes a BaseObserver to an mModel Observable and
 * registers it with mRxManage. Each clears loading on both paths and passes the untyped
 * BaseResponse to its own view callback on success. The presenter keeps no state, so any order of
 * steps is up to the view.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.CodeBean;
import com.torletia.student.bean.RetrieveBean;
import com.torletia.student.bean.VCodeBean;
import com.torletia.student.mvp.contract.ForgetPwdContract;

public class ForgetPwdPresenter extends ForgetPwdContract.Presenter {
        public void getCode(VCodeBean vCodeBean) {
                mRxManage.add(mModel.getCode(vCodeBean)
                        .subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
                                @Override
                                public void _onNext(BaseResponse baseResponse) {
                                        mView.stopLoading();
                                        mView.returnCode(baseResponse);
                                }

                                @Override
                                public void _onError(String message) {
                                        mView.stopLoading();
                                }
                        }));
        }

        /**
         * The check result comes back as a bare BaseResponse; whether the code matched has to be
         * read from it by the view.
         */
        public void checkCode(CodeBean sampleBean) {
                mRxManage.add(mModel.checkCode(sampleBean)
                        .subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
                                @Override
                                public void _onNext(BaseResponse baseResponse) {
                                        mView.stopLoading();
                                        mView.returnCheckCodeResult(baseResponse);
                                }

                                @Override
                                public void _onError(String message) {
                                        mView.stopLoading();
                                }
                        }));
        }

        /**
         * The bean is sent as the view built it; no earlier check result is attached here.
         */
        @Override
        public void retrieveRequest(RetrieveBean sampleBean) {
                mRxManage.add(mModel.retrieve(sampleBean)
                        .subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
                                @Override
                                public void _onNext(BaseResponse response) {
                                        mView.stopLoading();
                                        mView.returnRetrieveResult(response);
                                }

                                @Override
                                public void _onError(String s) {
                                        mView.stopLoading();
                                }
                        }));
        }
}
