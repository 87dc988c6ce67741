package com.torletia.student.ui.feature.eagle.fragment.course;

import app.net.BaseObserver;

import com.torletia.student.bean.CourseList;
import com.torletia.student.bean.CourseListBean;

public class CourseListPresenter extends CourseListContract.Presenter {

    public void getCourseList(CourseListBean courseListData) {
        // The subscription is held in the shared composite so it can be cleared together with the
        // others kept there. An error reaches the view as an error tip.
        mRxManage.compositeDisposable.add(mModel.getCourseList(courseListData).subscribeWith(new BaseObserver<CourseList>(mContext, false) {
            @Override
            public void _onNext(CourseList o) {
                mView.returnCourseList(o);
            }

            @Override
            public void _onError(String msg) {
                mView.showErrorTip(msg);
            }
        }));
    }

}
