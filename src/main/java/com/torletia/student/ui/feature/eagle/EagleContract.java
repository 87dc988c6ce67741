/*
 * Declares the contract for the banner and grade screen. Model returns one Observable per request:
 * banner, month, grade and course list. View receives each result through a matching return
 * callback, plus error and loading hooks. Presenter declares no members of its own and joins the
 * two through BasePresenter.
 */
package com.torletia.student.ui.feature.eagle;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.CourseList;
import com.torletia.student.bean.CourseListBean;
import com.torletia.student.bean.EagleBanner;
import com.torletia.student.bean.EagleGrade;
import com.torletia.student.bean.EagleMonth;

import io.reactivex.rxjava3.core.Observable;

public interface EagleContract {

    interface Model extends BaseModel {

        Observable<EagleBanner> getBanner(String token);

        Observable<EagleMonth> getMonth(Object o1);

        Observable<EagleGrade> getGrade(Object o1);

        Observable<CourseList> getCourseList(CourseListBean object);
    }

    interface View extends BaseView {

        void returnBanner(EagleBanner bannerRes);

        void returnMonth(EagleMonth monthRes);

        void returnGrade(EagleGrade gradeRes);

        void returnCourseList(CourseList courseListRes);

        /**
         * EagleActivity shows a dialog for returnErrorTip, while its showErrorTip ignores the
         * message.
         */
        void returnErrorTip(String msg);

        @Override
        void showErrorTip(String msg);

        void showLoading(String msg);

        @Override
        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<View, Model> {


    }
}
