/*
 * Builds the network requests behind the banner and grade screen. Each method gets a service from
 * ApiClient.getService with the same fixed arguments, then calls one endpoint with the
 * cache-control header, the literal "16" and the caller's argument. The response is mapped through
 * a shared mapper instance, and SchedulerTransformer is applied before the Observable is returned.
 */
package com.torletia.student.ui.feature.eagle;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.feature.eagle.mapper.CourseListMapper;
import app.feature.eagle.mapper.EagleBannerMapper;
import app.feature.eagle.mapper.EagleGradeMapper;
import app.feature.eagle.mapper.EagleMonthMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.CourseList;
import com.torletia.student.bean.CourseListBean;
import com.torletia.student.bean.EagleBanner;
import com.torletia.student.bean.EagleGrade;
import com.torletia.student.bean.EagleMonth;

import io.reactivex.rxjava3.core.Observable;

public class EagleModel implements EagleContract.Model {

    @Override
    public Observable<EagleBanner> getBanner(String token) {
        String userId = App.appVersionName;
        // The token goes in the third slot here; getMonth, getGrade and getCourseList pass their
        // own argument there instead, for example the null that EagleActivity gives getGrade.
        return ApiClient.getService(0, BaseApplication.instance, "2002").getEagleBanner(
                ApiClient.cacheControlHeader(),"16",token)
                .map(EagleBannerMapper.instance)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<EagleMonth> getMonth(Object o1) {
        String userId = App.appVersionName;
        return ApiClient.getService(0, BaseApplication.instance, "2002").getEagleMonth(
                ApiClient.cacheControlHeader(),"16", o1)
                .map(EagleMonthMapper.instance)
                .compose(new SchedulerTransformer<>());


    }

    @Override
    public Observable<EagleGrade> getGrade(Object o1) {
        String userId = App.appVersionName;
        return ApiClient.getService(0, BaseApplication.instance, "2002").getEagleGrade(
                ApiClient.cacheControlHeader(),"16",o1)
                .map(EagleGradeMapper.instance)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<CourseList> getCourseList(CourseListBean object) {
        String userId = App.appVersionName;
        return ApiClient.getService(0, BaseApplication.instance, "2002").getEagleCourseList(
                ApiClient.cacheControlHeader(),"16",object)
                .map(CourseListMapper.instance)
                .compose(new SchedulerTransformer<>());
    }

}
