/*
 * Runs one record request per call. It subscribes to the model's Observable with a BaseObserver
 * and adds the resulting disposable to mRxManage's composite, which keeps each request with the
 * presenter's other subscriptions. No paging state lives here: the page number comes entirely from
 * the bean the activity builds.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory;

import app.net.BaseObserver;

import com.torletia.student.bean.ArticleThroughHistory;
import com.torletia.student.bean.GetArticleThroughHistoryBean;

public class ArticleThroughHistoryPresenter extends ArticleThroughHistoryContract.Presenter {

    public void getArticleThroughHistoryRequest(GetArticleThroughHistoryBean bean) {
        // Only successful responses reach returnArticleThroughHistory; failures go to showErrorTip.
        // This presenter never calls stopLoading.
        mRxManage.compositeDisposable.add(mModel.getArticleThroughHistory(bean).subscribeWith(new BaseObserver<ArticleThroughHistory>(mContext, false) {


            @Override
            public void _onNext(ArticleThroughHistory articleThroughHistory) {
                mView.returnArticleThroughHistory(articleThroughHistory);
            }

            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
