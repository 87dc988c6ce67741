/*
 * Runs the detail request for the view. It subscribes to the model's observable and keeps the
 * subscription in the shared composite so it can be disposed with the others. On either outcome
 * the view's loading state stops, and only a successful response is passed to
 * returnReciteTaskDetail.
 */
package com.torletia.student.ui.feature.chinesehomework.detail;

import app.net.BaseObserver;

import com.torletia.student.bean.GetReciteTaskDetailBean;
import com.torletia.student.bean.ReciteTaskDetail;

public class ReciteTaskDetailPresenter extends ReciteTaskDetailContract.Presenter {

    public void reciteTaskDetailRequest(GetReciteTaskDetailBean getReciteTaskDetailBean) {
        mRxManage.compositeDisposable.add(mModel.getReciteTaskDetail(getReciteTaskDetailBean).subscribeWith(new BaseObserver<ReciteTaskDetail>(mContext, false) {
            @Override
            public void _onError(String message) {
                // On error the view only stops loading; the message is not passed to showErrorTip
                // here.
                mView.stopLoading();
            }

            @Override
            public void _onNext(ReciteTaskDetail getReciteTaskDetailBean) {
                // Loading stops before the result is delivered, so the view leaves its loading
                // state even if handling the result fails.
                mView.stopLoading();
                mView.returnReciteTaskDetail(getReciteTaskDetailBean);
            }
        }));
    }
}
