/*
 * Declares the view, model and presenter roles for loading a ClassList: the model returns an
 * Observable of it for one string argument, and the view receives the result, a loading message,
 * error text and the stop-loading signal.
 */
package com.torletia.student.ui.newversion.activity.classlist;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.ClassList;

import io.reactivex.rxjava3.core.Observable;

public interface ClassListContract {

    interface View extends BaseView {

        void returnClassList(ClassList data);

        void showLoading(String s);

        /**
         * 错误提示
         */
        @Override
        void showErrorTip(String msg);

        /**
         * 停止刷新
         */
        @Override
        void stopLoading();
    }

    interface Model extends BaseModel {
        Observable<ClassList> getClassList(String map);
    }

    class Presenter extends BasePresenter<View, Model> {
    }
}
