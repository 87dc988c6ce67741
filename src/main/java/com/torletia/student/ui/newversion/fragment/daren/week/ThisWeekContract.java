/*
 * Declares the weekly talent-show contract: the model yields TalentShowWeek as an Observable for a
 * token, the view receives it along with loading and error callbacks, and the presenter base ties
 * both together through BasePresenter.
 */
package com.torletia.student.ui.newversion.fragment.daren.week;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.TalentShowWeek;

import io.reactivex.rxjava3.core.Observable;

public interface ThisWeekContract {

    interface View extends BaseView {

        void returnTalentThisWeek(TalentShowWeek talentShowWeek);

        void showLoading(String message);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String errorMsg);

    }

    interface Model extends BaseModel {

        Observable<TalentShowWeek> getTalentThisWeek(String token);

    }

    class Presenter extends BasePresenter<View, Model> {

    }

}
