/*
 * Sends a feedback entry and passes the server's BaseResponse to the FeedBackContract view.
 * Loading is cleared on both success and failure. A failure's message is not shown to the view.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.FeedBackBean;
import com.torletia.student.mvp.contract.FeedBackContract;

public class FeedBackPresenter extends FeedBackContract.Presenter {
        @Override
        public void fbRequest(FeedBackBean feedBackBean) {
                // The subscription is handed to mRxManage, so it is tracked alongside the
                // presenter's other requests rather than left standing alone.
                mRxManage.add(mModel.submitFB(feedBackBean)
                    .subscribeWith(new BaseObserver<BaseResponse<String>>(mContext,false) {
                            @Override
                            public void _onNext(BaseResponse<String> response) {
                                    mView.stopLoading();
                                    mView.returnFBresult(response);
                            }

                            @Override
                            public void _onError(String s) {
                                    mView.stopLoading();
                            }
                    }));
        }
}
