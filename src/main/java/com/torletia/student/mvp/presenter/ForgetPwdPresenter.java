package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.CodeBean;
import com.torletia.student.bean.RetrieveBean;
import com.torletia.student.bean.VCodeBean;
import com.torletia.student.mvp.contract.ForgetPwdContract;

/**
 * All three requests end loading on either outcome and drop the error message, so the view hears
 * only of successes.
 */
public class ForgetPwdPresenter extends ForgetPwdContract.Presenter {
        public void getCode(VCodeBean vCodeBean) {
                mRxManage.add(mModel.getCode(vCodeBean)
                        .subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
                                @Override
                                protected void _onNext(BaseResponse baseResponse) {
                                        mView.stopLoading();
                                        mView.returnCode(baseResponse);
                                }

                                @Override
                                protected void _onError(String message) {
                                        mView.stopLoading();
                                }
                        }));
        }

        /**
         * Takes a CodeBean, a different type from the VCodeBean used by getCode.
         */
        public void checkCode(CodeBean sampleBean) {
                mRxManage.add(mModel.checkCode(sampleBean)
                        .subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
                                @Override
                                protected void _onNext(BaseResponse baseResponse) {
                                        mView.stopLoading();
                                        // No status check here; the view receives the response
                                        // whatever it contains.
                                        mView.returnCheckCodeResult(baseResponse);
                                }

                                @Override
                                protected void _onError(String message) {
                                        mView.stopLoading();
                                }
                        }));
        }

        @Override
        public void retrieveRequest(RetrieveBean sampleBean) {
                mRxManage.add(mModel.retrieve(sampleBean)
                        .subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
                                @Override
                                protected void _onNext(BaseResponse response) {
                                        mView.stopLoading();
                                        mView.returnRetrieveResult(response);
                                }

                                @Override
                                protected void _onError(String s) {
                                        // On failure returnRetrieveResult is not called; only
                                        // loading stops.
                                        mView.stopLoading();
                                }
                        }));
        }
}
