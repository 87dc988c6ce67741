/*
 * Requests the list through the model and routes the outcome to the view. On success it stops the
 * loading indicator, then hands over the response; on failure it stops it, then shows the message.
 * The subscription joins mRxManage's composite disposable.
 */
package com.torletia.student.ui.feature.mine.activities;

import app.net.model.BaseResponse;
import app.net.BaseObserver;

public class MyActivitiesPresenter extends MyActivitiesContract.Presenter {
    public void abilityTestListRequest() {
        mRxManage.compositeDisposable.add(mModel.getAbilityTestList().subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse responseData) {
                mView.stopLoading();
                mView.returnAbilityTestList(responseData);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }
}
