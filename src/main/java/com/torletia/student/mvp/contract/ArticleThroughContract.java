package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.bean.ArticleThrough;
import com.torletia.student.bean.GetIslandBean;

import rx.Observable;

/**
 * MVP contract: Model fetches, View receives the result, and Presenter links the two.
 */
public interface ArticleThroughContract {

    interface Model extends BaseModel {
        Observable<ArticleThrough> getIsland(GetIslandBean id);
    }

    interface View extends BaseView {
        void returnIsland(ArticleThrough articleThrough);
    }

    /**
     * Declares no request methods of its own.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
