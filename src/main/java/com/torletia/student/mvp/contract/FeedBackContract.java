/*
 * An MVP contract for submitting feedback. A `FeedBackBean` goes to the Model, and its
 * `BaseResponse<String>` comes back to the View through `returnFBresult`.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.FeedBackBean;

import io.reactivex.rxjava3.core.Observable;

public interface FeedBackContract {

    interface Model extends BaseModel {
        Observable<BaseResponse<String>> submitFB(FeedBackBean feedBackBean);
    }

    interface View extends BaseView {
        void returnFBresult(BaseResponse<String> stringBaseResponse);
    }

    /**
     * Implementations supply `fbRequest` with the same bean type as `submitFB`.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void fbRequest(FeedBackBean feedBackBean);
    }
}
