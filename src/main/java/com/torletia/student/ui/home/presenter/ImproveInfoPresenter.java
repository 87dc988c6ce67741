/*
 * Runs the improve-info screen's requests. Each request method subscribes to the matching model
 * call and registers the observer with mRxManage. When the call finishes, it updates the view's
 * loading state and hands over the result or error. All three pass true as BaseObserver's second
 * argument. bindClass and classCheck handle errors the same way, while registerAccount differs as
 * noted below.
 */
package com.torletia.student.ui.home.presenter;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ImproveInfoBean;
import com.torletia.student.bean.RegisterAccount;
import com.torletia.student.ui.home.contract.ImproveInfoContract;

import java.util.Map;

public class ImproveInfoPresenter extends ImproveInfoContract.Presenter{

    @Override
    public void bindClassRequest(ImproveInfoBean bean) {
        // On success, the untyped response goes to returnBindClass after loading stops. On
        // failure, the error is shown and then logged with AppLogger.
        mRxManage.add(mModel.bindClass(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            public void _onNext(BaseResponse bean) {
                mView.stopLoading();
                mView.returnBindClass(bean);
            }

            @Override
            public void _onError(String error) {
                mView.stopLoading();
                mView.showErrorTip(error);
                AppLogger.error("请求失败" + error);
            }
        }));
    }

    @Override
    public void classCheckRequest(Map<String, Object> map) {
        // This follows the same flow as bindClassRequest, but the response goes to
        // returnClassCheck.
        mRxManage.add(mModel.classCheck(map).subscribeWith(new BaseObserver<BaseResponse>(mContext, true) {

            @Override
            public void _onNext(BaseResponse bean) {
                mView.stopLoading();
                mView.returnClassCheck(bean);
            }

            @Override
            public void _onError(String error) {
                mView.stopLoading();
                mView.showErrorTip(error);
                AppLogger.error("请求失败" + error);
            }
        }));
    }

    @Override
    public void registerAccountRequest(Map<String, Object> map) {
        mRxManage.add(mModel.registerAccount(map).subscribeWith(new BaseObserver<BaseResponse<RegisterAccount>>(mContext, true) {
            @Override
            public void _onNext(BaseResponse<RegisterAccount> registerAccountBaseResponse) {
                mView.stopLoading();
                mView.registerAccountRequest(registerAccountBaseResponse);
            }

            @Override
            public void _onError(String message) {
                // On failure this method shows the message before stopping loading, the reverse of
                // the other two, and does not log through AppLogger.
                mView.showErrorTip(message);
                mView.stopLoading();
            }
        }));
    }
}
