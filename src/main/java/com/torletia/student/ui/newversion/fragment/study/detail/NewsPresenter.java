/*
 * Sends the news list request and passes on its result. The subscription is added to the
 * presenter's composite disposable. On success it stops loading and hands the NewsBean to the
 * view; on error it only stops loading and drops the message.
 */
package com.torletia.student.ui.newversion.fragment.study.detail;

import android.util.Log;

import app.net.BaseObserver;

import com.torletia.student.bean.GetNewsBean;
import com.torletia.student.bean.NewsBean;

/**
 * @描述 资讯p
 */

public class NewsPresenter extends NewsContract.Presenter {
    private static final String TAG = "NewsPresenter";


    public void newsListRequest(GetNewsBean getNewsBean) {
        Log.e(TAG,"getNewsBean = "+getNewsBean);
        mRxManage.compositeDisposable.add(mModel.getEducationNewsList(getNewsBean).subscribeWith(new BaseObserver<NewsBean>(mContext, false) {
            @Override
            public void _onNext(NewsBean newsBean) {
                mView.stopLoading();
                mView.returnNewsList(newsBean);
            }

            @Override
            public void _onError(String errorMsg) {
                mView.stopLoading();
            }
        }));
    }

}
