/*
 * Declares the roles for the activity list screen. The model exposes getAbilityTestList, and the
 * view receives the raw response in returnAbilityTestList along with loading and error callbacks.
 * Presenter adds no abstract methods to BasePresenter.
 */
package com.torletia.student.ui.feature.mine.activities;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface MyActivitiesContract {
    //Presenter
    abstract class Presenter extends BasePresenter<View, Model>{}


    //Model
    interface Model extends BaseModel{
        /**
         * Takes no arguments, so the request carries no filter from the view.
         */
        Observable<BaseResponse> getAbilityTestList();
    }


    //View
    interface View extends BaseView{
        void showLoading(String msg);
        void stopLoading();
        void showErrorTip(String msg);

        /**
         * Receives the raw response, and the view checks success() before parsing it.
         */
        void returnAbilityTestList(BaseResponse response);
    }
}
