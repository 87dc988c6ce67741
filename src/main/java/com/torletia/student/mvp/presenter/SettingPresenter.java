package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.LogoutAccountBean;
import com.torletia.student.mvp.contract.SettingContract;

/**
 * Presenter for the settings screen: logout and account cancellation.
 */
public class SettingPresenter extends SettingContract.Presenter{
    /**
     * Logs out the given user. Only a successful BaseResponse<String> reaches the view.
     */
    @Override
    public void loginOutRequest(String userId) {
        mRxManage.add(mModel.loginOut(userId).subscribe(new RxSubscriber<BaseResponse<String>>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse<String> response) {
                mView.returnLoginOutResult(response);
            }

            @Override
            protected void _onError(String message) {
            }
        }));
    }

    /**
     * Only a successful response reaches returnCancellAccountResult. A failure produces no
     * callback.
     */
    @Override
    public void cancellAccount(LogoutAccountBean bean) {
        mRxManage.add(mModel.cancellAccount(bean).subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse response) {
                mView.returnCancellAccountResult(response);
            }

            @Override
            protected void _onError(String message) {

            }
        }));
    }
}
