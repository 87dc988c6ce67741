/*
 * Declares the presenter, model and view roles for the wrong-question screen. The view triggers
 * wrongBookRequest, the presenter fetches the data through the model's wrongBook, and the result
 * returns through returnWrongBook or showErrorTip.
 */
package com.torletia.student.ui.feature.mine.activities;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CheckWrongQuestionsContract {
    //Presenter
    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * The map is the request body. The activity puts only the activity id into it.
         */
        public abstract void wrongBookRequest(Map<String, Object> map);
    }

    //Model
    interface Model extends BaseModel{
        Observable<BaseResponse> wrongBook(Map<String, Object> map);
    }

    //View
    interface View extends BaseView{
        void showLoading(String msg);
        void stopLoading();
        void showErrorTip(String msg);

        /**
         * Receives the raw response, and the view checks success() on it itself.
         */
        void returnWrongBook(BaseResponse response);
    }
}
