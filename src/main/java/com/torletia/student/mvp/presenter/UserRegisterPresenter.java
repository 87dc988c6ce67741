package com.torletia.student.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;
import com.torletia.student.mvp.contract.UserRegisterContract;

public class UserRegisterPresenter extends UserRegisterContract.Presenter {
    /**
     * The raw BaseResponse goes to returnRegister, so the view decides what a server-side refusal
     * means.
     */
    public void userRegister(UserRegisterBean bean) {
        mRxManage.add(mModel.registerRequest(bean)
                .subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.stopLoading();
                        mView.returnRegister(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopLoading();
                        // Registration failures show as a short toast instead of going through the
                        // view's showErrorTip.
                        ToastUtils.showShort(message);
                    }
                }));
    }

    /**
     * On failure the invite lookup only stops loading: the view gets no callback and the user sees
     * no message.
     */
    public void inviteSearch(InviteBean bean) {
        mRxManage.add(mModel.inviteSearch(bean)
                .subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.stopLoading();
                        mView.returnInviteSearch(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }
}
