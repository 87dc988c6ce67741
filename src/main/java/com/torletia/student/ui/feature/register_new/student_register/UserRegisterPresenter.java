/*
 * Sends student registration and invite-search requests through the model and forwards each
 * BaseResponse to the view. Both success paths stop loading before the view callback runs. Both
 * error paths stop loading and show the message as a short toast, with no view callback.
 * Subscriptions are kept in mRxManage.
 */
package com.torletia.student.ui.feature.register_new.student_register;

import com.blankj.utilcode.util.ToastUtils;
import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

public class UserRegisterPresenter extends UserRegisterContract.Presenter {

    /**
     * Unlike RegisterPresenter.registerRequest, a failure here has no view callback, so the view
     * sees only stopLoading and the toast.
     */
    public void userRegister(UserRegisterBean userRegisterBean) {
        mRxManage.add(
                mModel.registerRequest(userRegisterBean).subscribeWith(new BaseObserver<BaseResponse>(this.mContext, false) {
                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        mView.stopLoading();
                        mView.returnRegister(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        ToastUtils.showShort(message);
                    }
                })
        );
    }

    /**
     * Mirrors RegisterPresenter.inviteSearch: on success it stops loading and then calls
     * returnInviteSearch, and on failure it stops loading and shows a toast.
     */
    public void inviteSearch(InviteBean inviteBean) {
        mRxManage.add(
                mModel.inviteSearch(inviteBean).subscribeWith(new BaseObserver<BaseResponse>(this.mContext, false) {

                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        mView.stopLoading();
                        mView.returnInviteSearch(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        ToastUtils.showShort(message);
                    }
                })
        );
    }
}
