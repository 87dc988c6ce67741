/*
 * Sends the settings screen's logout and account-cancellation requests through mModel, each with
 * its observer registered in mRxManage. Successful responses go to the matching mView callback;
 * both error handlers have empty bodies, and neither method touches loading state.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.LogoutAccountBean;
import com.torletia.student.mvp.contract.SettingContract;

public class SettingPresenter extends SettingContract.Presenter{
    @Override
    public void loginOutRequest(String userId) {
        // Logout is observed as BaseResponse<String>, while cancellation below uses the raw
        // BaseResponse, so the two view callbacks receive differently typed responses.
        mRxManage.add(mModel.loginOut(userId).subscribeWith(new BaseObserver<BaseResponse<String>>(mContext,false) {
            @Override
            public void _onNext(BaseResponse<String> response) {
                mView.returnLoginOutResult(response);
            }

            @Override
            public void _onError(String message) {
            }
        }));
    }

    @Override
    public void cancellAccount(LogoutAccountBean bean) {
        // The LogoutAccountBean is forwarded to the model as given, and the response reaches
        // returnCancellAccountResult unchanged.
        mRxManage.add(mModel.cancellAccount(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse response) {
                mView.returnCancellAccountResult(response);
            }

            @Override
            public void _onError(String message) {

            }
        }));
    }
}
