/*
 * Declares the three roles of the article-record screen. The View receives loading, error and
 * result callbacks, the Model turns a request bean into an Observable of records, and the
 * Presenter ties this View type to this Model type.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.ArticleThroughHistory;
import com.torletia.student.bean.GetArticleThroughHistoryBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * 这里是文章穿越记录的页面
 */
public interface ArticleThroughHistoryContract {

    interface View extends BaseView {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnArticleThroughHistory(ArticleThroughHistory articleThroughHistory);
    }

    /**
     * Holds no logic; ArticleThroughHistoryPresenter adds the request method on top of it.
     */
    class Presenter extends BasePresenter<View, ArticleThroughHistoryContract.Model> {

    }
    interface Model extends BaseModel {
        Observable<ArticleThroughHistory> getArticleThroughHistory(GetArticleThroughHistoryBean bean);
    }

}
