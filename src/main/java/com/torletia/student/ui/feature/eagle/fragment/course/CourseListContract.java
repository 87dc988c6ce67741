/*
 * Defines the contract for a course list screen. The model turns a CourseListBean request into an
 * Observable of CourseList, and the view receives that list, an error message, and loading start
 * and stop cues.
 */
package com.torletia.student.ui.feature.eagle.fragment.course;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.CourseList;
import com.torletia.student.bean.CourseListBean;

import io.reactivex.rxjava3.core.Observable;

public interface CourseListContract {

    //View的接口类
    public interface View extends BaseView {
        void returnCourseList(CourseList bean);

        void showErrorTip(String msg);

        void stopLoading();

        void showLoading(String title);
    }

    //Model的接口类
    public interface Model extends BaseModel {
        Observable<CourseList> getCourseList(CourseListBean courseListData);
    }

    /**
     * Adds no members of its own; it only fixes BasePresenter's type arguments to this contract's
     * View and Model.
     */
    public abstract static class Presenter extends BasePresenter<View, Model> {

    }
}
