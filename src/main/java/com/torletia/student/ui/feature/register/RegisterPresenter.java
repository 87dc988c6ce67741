/*
 * Runs registration and invite-search requests through the model and routes the results to the
 * view. Both paths call stopLoading first, on success and on error. A registration error reaches
 * the view through returnRegisterFailure, while an invite-search error only shows as a short
 * toast. Each subscription is kept in mRxManage.
 */
package com.torletia.student.ui.feature.register;

import com.blankj.utilcode.util.ToastUtils;
import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.Register;
import com.torletia.student.bean.RegisterBean;
import com.torletia.student.bean.register.InviteBean;

public class RegisterPresenter extends RegisterContract.Presenter {

    public void registerRequest(RegisterBean mRegisterBean) {
        mRxManage.add(
                mModel.registerRequest(mRegisterBean).subscribeWith(new BaseObserver<Register>(this.mContext,false) {
                    @Override
                    public void _onNext(Register register) {
                        // Stops loading before handing over the result, and the error branch does
                        // the same, so neither outcome leaves the loading state set.
                        mView.stopLoading();
                        mView.returnRegister(register);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.returnRegisterFailure(message);
                    }
                })
        );
    }

    public void inviteSearch(InviteBean inviteBean) {
        mRxManage.add(
                mModel.inviteSearch(inviteBean).subscribeWith(new BaseObserver<BaseResponse>(this.mContext,false) {

                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        mView.stopLoading();
                        mView.returnInviteSearch(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        // Unlike registerRequest, failure here gets no view callback, and the
                        // message appears only as a toast.
                        ToastUtils.showShort(message);
                    }
                })
        );
    }
}
