/*
 * Declares the Model, View and Presenter roles of the ability-test screen. The Model returns a
 * page of scores as an Observable, the View receives that page or an error message, and the
 * abstract Presenter adds no members to BasePresenter.
 */
package com.torletia.student.ui.feature.abilitytest;

import com.torletia.student.bean.AbilityTestScoreBean;

import io.reactivex.rxjava3.core.Observable;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

public interface AbilityTestContract {

    interface Model extends BaseModel {
        /**
         * 能力测评
         */
        Observable<AbilityTestScoreBean> getAbilityTestList(String customerId, int current, String limit);
    }

    interface View extends BaseView {
        void showLoading(String title);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnAbilityTestList(AbilityTestScoreBean scoreBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
