package com.torletia.student.ui.feature.recite.ellevia;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.ElleViaBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * Connects the fragment (View), ElleViaModel and ElleViaPresenter for the list request.
 */
public interface ElleViaContract {

    interface Model extends BaseModel {
        Observable<ElleVia> getElleVia(ElleViaBean elleViaBean);
    }

    interface View extends BaseView {
        void returnElleVia(ElleVia homePage);

        @Override
        void showErrorTip(String msg);

        void showLoading(String message);

        @Override
        void stopLoading();
    }

    /**
     * Left empty; the request method is in ElleViaPresenter.
     */
    class Presenter extends BasePresenter<ElleViaContract.View, ElleViaContract.Model> {
    }

}
