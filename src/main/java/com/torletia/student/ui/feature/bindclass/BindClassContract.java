/*
 * Defines the MVP roles for binding a student to a class. The model turns a BindClassBean into an
 * Observable of BaseResponse, and the view gets the reply through returnBindClass, along with
 * error and loading callbacks.
 */
package com.torletia.student.ui.feature.bindclass;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.BindClassBean;

import io.reactivex.rxjava3.core.Observable;

public interface BindClassContract {

    public interface Model extends BaseModel {
        Observable<BaseResponse> bindClass(BindClassBean bindClassBean);
    }

    public interface View extends BaseView {
        void returnBindClass(BaseResponse baseResponse);

        @Override
        void showErrorTip(String str);

        void showLoading(String str);

        @Override
        void stopLoading();
    }

    /**
     * Presenter is a concrete class with no abstract request method. bindClassRequest exists only
     * on BindClassPresenter, so callers need that subclass type.
     */
    public static class Presenter extends BasePresenter<View, Model> {
    }
}
