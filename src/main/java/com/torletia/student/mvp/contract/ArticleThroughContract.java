/*
 * An MVP contract for one island lookup. The Model returns an `ArticleThrough` Observable for a
 * `GetIslandBean`, and the View receives it through `returnIsland`.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import com.torletia.student.bean.ArticleThrough;
import com.torletia.student.bean.GetIslandBean;

import io.reactivex.rxjava3.core.Observable;

public interface ArticleThroughContract {

    interface Model extends BaseModel {
        Observable<ArticleThrough> getIsland(GetIslandBean id);
    }

    interface View extends BaseView {
        void returnIsland(ArticleThrough articleThrough);
    }

    /**
     * Abstract, with no request methods of its own beyond `BasePresenter`.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
