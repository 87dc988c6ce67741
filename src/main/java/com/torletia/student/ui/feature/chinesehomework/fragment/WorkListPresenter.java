/*
 * Runs the list request through the model and routes the outcome to the view: a response goes to
 * returnList, and an error message goes to showErrorTip.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import app.net.model.BaseResponse;
import app.net.BaseObserver;

import java.util.Map;

public class WorkListPresenter extends WorkListContract.Presenter{

    @Override
    public void listRequest(Map<String, Object> map) {
        // The subscription is added to the shared CompositeDisposable so it can be disposed
        // together with the presenter's other subscriptions.
        mRxManage.compositeDisposable.add(mModel.requestList(map).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {

            @Override
            public void _onNext(BaseResponse baseResponse) {
                // stopLoading is always called before returnList, so the view can clear any
                // loading state before it handles the data.
                mView.stopLoading();
                mView.returnList(baseResponse);
            }

            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
            }

        }));
    }

}
