/*
 * Sends a password reset request through mModel, tracks the subscription with mRxManage, and calls
 * stopLoading on both outcomes; only success passes the raw BaseResponse on to the view.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.ResetPasswordBean;
import com.torletia.student.mvp.contract.ResetPasswordContract;

public class ResetPasswordPresenter extends ResetPasswordContract.Presenter {

    @Override
    public void resetPasswordRequest(ResetPasswordBean bean) {
        mRxManage.add(mModel.resetPassword(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                // stopLoading comes first, so the view has left its loading state before it
                // handles the reset result.
                mView.stopLoading();
                mView.returnResetPasswordResult(baseResponse);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }
}
