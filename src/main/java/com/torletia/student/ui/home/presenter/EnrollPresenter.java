/*
 * Handles the enroll screen's phone login by subscribing to the model's basicLogin and reporting
 * the outcome to the view.
 */
package com.torletia.student.ui.home.presenter;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.net.model.BaseResponse;

import com.torletia.student.bean.PhoneLoginBean;
import com.torletia.student.ui.home.contract.EnrollContract;

public class EnrollPresenter extends EnrollContract.Presenter {

    @Override
    public void basicLoginRequest(PhoneLoginBean bean) {
        // The observer returned by subscribeWith is registered with mRxManage. On success, loading
        // ends and the response goes to returnBasicLogin; on failure, loading ends, the message is
        // shown and it is logged through AppLogger.
        mRxManage.add(mModel.basicLogin(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            public void _onNext(BaseResponse bean) {
                mView.stopLoading();
                mView.returnBasicLogin(bean);
            }

            @Override
            public void _onError(String error) {
                mView.stopLoading();
                mView.showErrorTip(error);
                AppLogger.error("请求失败" + error);
            }
        }));
    }
}
