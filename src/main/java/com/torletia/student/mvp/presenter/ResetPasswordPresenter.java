package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.ResetPasswordBean;
import com.torletia.student.mvp.contract.ResetPasswordContract;

/**
 * Presenter for the password reset screen.
 */
public class ResetPasswordPresenter extends ResetPasswordContract.Presenter {

    /**
     * Loading is stopped on both paths, but only a success forwards the response to the view.
     */
    @Override
    public void resetPasswordRequest(ResetPasswordBean bean) {
        mRxManage.add(mModel.resetPassword(bean).subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnResetPasswordResult(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }
}
