/*
 * Sends the rename request and routes its outcome. A successful response goes to returnResetName.
 * An unsuccessful response or a request error shows an error tip and is logged. The subscription
 * is added to the composite disposable held by the presenter base.
 */
package com.torletia.student.ui.feature.mine.modify;

import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.BaseObserver;

import java.util.Map;

public class ModifyNamePresenter extends ModifyNameContract.Presenter {
    @Override
    public void resetNameRequest(Map<String, String> paramsMap) {
        // Adding the subscription to compositeDisposable keeps it with the presenter's other
        // subscriptions rather than leaving it unheld.
        mRxManage.compositeDisposable.add(mModel.resetName(paramsMap).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse data) {
                mView.stopLoading();
                // Because success is checked here, returnResetName only ever sees successful
                // responses.
                if(data.success()){
                    mView.returnResetName(data);
                }else {
                    mView.showErrorTip(data.rspMsg);
                    AppLogger.error(data.rspMsg);
                }
            }

            @Override
            public void _onError(String message) {
                // A request error is shown to the user and logged.
                mView.stopLoading();
                mView.showErrorTip(message);
                AppLogger.error("请求失败");
            }
        }));
    }
}
