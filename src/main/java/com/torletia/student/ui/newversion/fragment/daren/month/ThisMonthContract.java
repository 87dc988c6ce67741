/*
 * Groups the View, Presenter and Model types for the monthly talent screen: the Model returns an
 * Observable of TalentShowMonth for a token, and the View has returnTalentThisMonth to display
 * one.
 */
package com.torletia.student.ui.newversion.fragment.daren.month;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.TalentShowMonth;

import io.reactivex.rxjava3.core.Observable;

public interface ThisMonthContract {

    interface View extends BaseView {

        void showLoading(String message);
        @Override
        void stopLoading();
        @Override
        void showErrorTip(String msg);

        void returnTalentThisMonth(TalentShowMonth talentShowMonth);
    }

    class Presenter extends BasePresenter<View, ThisMonthContract.Model> {

    }

    interface Model extends BaseModel {

        Observable<TalentShowMonth> getTalentThisMonth(String token);
    }
}
