/*
 * Requests banner, course list, grade and month data from the model and hands each result to the
 * matching view callback. Every method follows one pattern: it subscribes a BaseObserver to the
 * model's Observable, forwards _onNext to a mView.returnX method, and adds the resulting
 * Disposable to mRxManage.compositeDisposable. Only getCourseList reports failures to the view,
 * through returnErrorTip. The other three leave _onError empty, so a failed request leaves the
 * view unchanged.
 */
package com.torletia.student.ui.feature.eagle;

import app.net.BaseObserver;

import com.torletia.student.bean.CourseList;
import com.torletia.student.bean.CourseListBean;
import com.torletia.student.bean.EagleBanner;
import com.torletia.student.bean.EagleGrade;
import com.torletia.student.bean.EagleMonth;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter层
 */

public class EaglePresenter extends EagleContract.Presenter {
    /**
     * 获取Banner
     */
    public void getBanner(String token) {
        Disposable disposable = mModel.getBanner(token).subscribeWith(new BaseObserver<EagleBanner>(mContext, false) {
            @Override
            public void _onNext(EagleBanner bean) {
                mView.returnBanner(bean);
            }

            @Override
            public void _onError(String error) {

            }
        });
        // Registering the subscription in the shared composite lets it be disposed together with
        // the presenter's other requests; this step is repeated at the end of each method.
        mRxManage.compositeDisposable.add(disposable);
    }

    /**
     * 获取课程列表
     */
    public void getCourseList(CourseListBean bean) {
        Disposable disposable = mModel.getCourseList(bean).subscribeWith(new BaseObserver<CourseList>(mContext, false) {
            @Override
            public void _onNext(CourseList bean) {
                mView.returnCourseList(bean);
            }

            @Override
            public void _onError(String error) {
                mView.returnErrorTip(error);
            }
        });
        mRxManage.compositeDisposable.add(disposable);
    }
    /**
     * 获取年级
     */
    public void getGrade(Object bean) {
        Disposable disposable = mModel.getGrade(bean).subscribeWith(new BaseObserver<EagleGrade>(mContext, false) {
            @Override
            public void _onNext(EagleGrade bean) {
                mView.returnGrade(bean);
            }

            // The empty handler means a failed grade request produces no callback at all, so the
            // view cannot tell it apart from a request still in flight.
            @Override
            public void _onError(String error) {

            }
        });
        mRxManage.compositeDisposable.add(disposable);
    }

    /**
     * 获取月份
     */
    public void getMonth(Object bean) {
        Disposable disposable = mModel.getMonth(bean).subscribeWith(new BaseObserver<EagleMonth>(mContext, false) {
            @Override
            public void _onNext(EagleMonth bean) {
                mView.returnMonth(bean);
            }

            @Override
            public void _onError(String error) {

            }
        });
        mRxManage.compositeDisposable.add(disposable);
    }

}
