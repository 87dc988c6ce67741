/*
 * Sends registration and invite lookup requests through mModel, registering each observer with
 * mRxManage. Both outcomes of each request call stopLoading first. Registration failures go to the
 * view as a message, while invite lookup failures are shown as a short toast by the presenter
 * itself.
 */
package com.torletia.student.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.Register;
import com.torletia.student.bean.RegisterBean;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.mvp.contract.RegisterContract;

public class RegisterPresenter extends RegisterContract.Presenter{
    public void registerRequest(RegisterBean bean) {
        mRxManage.add(mModel.registerRequest(bean).subscribeWith(new BaseObserver<Register>(mContext,false) {
            @Override
            public void _onNext(Register register) {
                mView.stopLoading();
                // The decoded Register result goes to the view only after loading has stopped.
                mView.returnRegister(register);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                // The failure message is passed to a dedicated view callback instead of
                // showErrorTip, so the view decides how to present it.
                mView.returnRegisterFailure(message);
            }
        }));
    }

    public void inviteSearch(InviteBean inviteBean) {
        mRxManage.add(mModel.inviteSearch(inviteBean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnInviteSearch(baseResponse);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                // ToastUtils shows the message directly, so the view receives no callback when an
                // invite lookup fails.
                ToastUtils.showShort(message);
            }
        }));
    }
}
