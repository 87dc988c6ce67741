/*
 * Groups the roles of the news list feature. The View receives one NewsBean page plus loading and
 * error callbacks, the Model turns a request bean into an Observable of that page, and the
 * Presenter base is typed over both.
 */
package com.torletia.student.ui.newversion.fragment.study.detail;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.GetNewsBean;
import com.torletia.student.bean.NewsBean;

import io.reactivex.rxjava3.core.Observable;

public interface NewsContract {
    class Presenter extends BasePresenter<View, Model> {
    }

    interface View extends BaseView {
        void returnNewsList(NewsBean newsBean);
        @Override
        void showErrorTip(String errorMsg);
        void showLoading(String message);
        @Override
        void stopLoading();
    }

    interface Model extends BaseModel {

        Observable<NewsBean> getEducationNewsList(GetNewsBean getNewsBean);
    }
}
