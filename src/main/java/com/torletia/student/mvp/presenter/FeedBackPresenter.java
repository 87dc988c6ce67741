package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.FeedBackBean;
import com.torletia.student.mvp.contract.FeedBackContract;

public class FeedBackPresenter extends FeedBackContract.Presenter {
        /**
         * Loading stops on both outcomes, but only success reaches the view. A failed submit makes
         * no returnFBresult call and drops the message.
         */
        @Override
        public void fbRequest(FeedBackBean feedBackBean) {
                mRxManage.add(mModel.submitFB(feedBackBean)
                    .subscribe(new RxSubscriber<BaseResponse<String>>(mContext,false) {
                            @Override
                            protected void _onNext(BaseResponse<String> response) {
                                    mView.stopLoading();
                                    mView.returnFBresult(response);
                            }

                            @Override
                            protected void _onError(String s) {
                                    mView.stopLoading();
                            }
                    }));
        }
}
