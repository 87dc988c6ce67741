/*
 * Declares the model, view and presenter roles for the task list. The model turns a request bean
 * into an Observable of task lists, and the view receives results plus loading and error
 * callbacks. The presenter joins the two through BasePresenter.
 */
package com.torletia.student.ui.feature.chinesehomework;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.GetChineseHomeworkBean;
import com.torletia.student.bean.ReciteTaskList;

import io.reactivex.rxjava3.core.Observable;

public interface ChineseHomeworkContract {
    interface Model extends BaseModel {
        Observable<ReciteTaskList> getReciteTask(GetChineseHomeworkBean bean);
    }

    interface View extends BaseView {
        @Override
        void stopLoading();

        void showLoading(String title);

        @Override
        void showErrorTip(String msg);

        /**
         * Called with each successful reply of a task-list request.
         */
        void returnReciteTask(ReciteTaskList data);

    }

    abstract class Presenter extends BasePresenter<ChineseHomeworkContract.View, ChineseHomeworkContract.Model> {

    }
}
