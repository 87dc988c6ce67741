/*
 * Declares the three roles of the test-history screen: a View that receives the loaded history and
 * loading or error callbacks, a Presenter base typed to that View and Model, and a Model that
 * returns the history as an RxJava Observable.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory.historylistdetail;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.GetTestHistoryBean;
import com.torletia.student.bean.TestHistory;

import io.reactivex.rxjava3.core.Observable;

public interface TestHistoryContract {
    interface View extends BaseView {
        void showLoading(String loadingMessage);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnTestHistory(TestHistory testHistory);
    }

    class Presenter extends BasePresenter<View, Model> {

    }

    interface Model extends BaseModel {
        /**
         * Returns an Observable instead of a value, so the caller decides when to subscribe and on
         * which callbacks.
         */
        Observable<TestHistory> getTestHistory(GetTestHistoryBean getStudentArticlePassRateBean);

    }
}
