/*
 * Drives two independent registration requests, submitting a registration and looking up an
 * invite. Each one adds its subscription to mRxManage and stops the view's loading indicator
 * whichever way it ends. Only the registration request reports its errors to the user.
 */
package com.torletia.student.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;
import com.torletia.student.mvp.contract.UserRegisterContract;

public class UserRegisterPresenter extends UserRegisterContract.Presenter {
    /**
     * The whole registration bean is forwarded to the model, and the raw response goes to
     * returnRegister.
     */
    public void userRegister(UserRegisterBean bean) {
        mRxManage.add(mModel.registerRequest(bean)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void _onNext(BaseResponse data) {
                        mView.stopLoading();
                        mView.returnRegister(data);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        // The error appears as a short toast rather than through the view's
                        // showErrorTip.
                        ToastUtils.showShort(message);
                    }
                }));
    }

    /**
     * The invite lookup result goes to returnInviteSearch.
     */
    public void inviteSearch(InviteBean bean) {
        mRxManage.add(mModel.inviteSearch(bean)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void _onNext(BaseResponse data) {
                        mView.stopLoading();
                        mView.returnInviteSearch(data);
                    }

                    // Apart from stopping the loading indicator, invite lookup failures are
                    // silent, with no toast or log.
                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }
}
