/*
 * Runs the wrong-book request for the view. It subscribes to the model's observable and forwards
 * either the response or the error message to the view, calling stopLoading first on both paths.
 */
package com.torletia.student.ui.feature.mine.activities;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

import java.util.Map;

public class CheckWrongQuestionsPresenter extends CheckWrongQuestionsContract.Presenter {

    @Override
    public void wrongBookRequest(Map<String, Object> map) {
        // The subscription is added to the composite disposable so it can be disposed along with
        // the presenter's other subscriptions.
        mRxManage.compositeDisposable.add(mModel.wrongBook(map).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                // stopLoading runs before the result is delivered. In CheckWrongQuestionsActivity
                // it is empty, so the refresh indicators are stopped inside returnWrongBook and
                // showErrorTip instead.
                mView.stopLoading();
                mView.returnWrongBook(baseResponse);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));

    }
}
