/*
 * Fetches the course list for the contract's Model in one chain. It gets a service from ApiClient,
 * calls getEagleCourseList with a cache-control header and the request bean, maps the response
 * through TabCourseListMapper into a CourseList, and finally applies SchedulerTransformer.
 */
package com.torletia.student.ui.feature.eagle.fragment.course;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.feature.eagle.fragment.mapper.TabCourseListMapper;

import com.torletia.student.bean.CourseList;
import com.torletia.student.bean.CourseListBean;

import io.reactivex.rxjava3.core.Observable;

public class CourseListModel implements CourseListContract.Model {
    @Override
    public Observable<CourseList> getCourseList(CourseListBean courseListData) {
        return ApiClient.getService(0, BaseApplication.instance, "2002").getEagleCourseList(ApiClient.cacheControlHeader(), "16", courseListData).map(TabCourseListMapper.instance).compose(new SchedulerTransformer<CourseList>());
    }
}
