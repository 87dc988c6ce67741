/*
 * Declares the roles for loading a NewClassList ranking: the model turns a map of string request
 * parameters into an Observable of it, and the view receives the result, error text, a loading
 * message and the stop-loading signal; the presenter class adds no members here.
 */
package com.torletia.student.ui.newversion.activity.classlist;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.NewClassList;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface NewClassListContract {

    interface View extends BaseView {

        void returnClassList(NewClassList data);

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
        Observable<NewClassList> getClassList(Map<String, String> map);
    }

    class Presenter extends BasePresenter<View, Model> {
    }
}
