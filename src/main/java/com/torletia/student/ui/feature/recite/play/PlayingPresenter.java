/*
 * Subscribes to the model's share and view-count streams and hands each result to the view. Every
 * subscription is added to the inherited composite disposable, so it can be disposed along with
 * the presenter. On a result, loading is stopped first and the data is passed to the view. On an
 * error, loading is only stopped.
 */
package com.torletia.student.ui.feature.recite.play;

import app.net.BaseObserver;

import com.torletia.student.bean.Share;
import com.torletia.student.bean.ViewCount;
import com.torletia.student.bean.ViewCountBean;

public class PlayingPresenter extends PlayingContract.Presenter {

    public void shareRequest(String paperId){
        // Both requests build BaseObserver with the context and false, so share and view count
        // report through the same observer setup.
        mRxManage.compositeDisposable.add(mModel.share(paperId).subscribeWith(new BaseObserver<Share>(mContext,false) {
            @Override
            public void _onError(String message) {
                // The error message is dropped here. The view only has its loading state cleared,
                // and showErrorTip is not called.
                mView.stopLoading();
            }

            @Override
            public void _onNext(Share s) {
                // Loading is cleared before the result is delivered, so the view's callback runs
                // with the indicator already gone.
                mView.stopLoading();
                mView.returnShareContent(s);
            }
        }));

    }

    public void viewCount(ViewCountBean viewCountBean) {
        mRxManage.compositeDisposable.add(mModel.viewCount(viewCountBean).subscribeWith(new BaseObserver<ViewCount>(mContext,false) {

            @Override
            public void _onNext(ViewCount s) {
                mView.stopLoading();
                mView.returnViewCount(s);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }


}
