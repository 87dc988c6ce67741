/*
 * Loads class reading figures in two forms that share one request bean and one result type.
 * getAreaRead calls getTotalReciteData and getTodayRead calls getTotalCurrentData. Both map
 * through ClassReadMapper, so callers handle either result as the same ClassReadBean type. Each
 * call builds a fresh chain, and no state is kept.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import com.torletia.student.transform.ClassReadMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.ClassReadBean;
import com.torletia.student.bean.GetClassReadBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * @des 班级阅读
 */

public class ClassReadModel implements app.student.contract.ClassReadModel {
    @Override
    public Observable<ClassReadBean> getAreaRead(GetClassReadBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getTotalReciteData(cacheControl, "16", bean)
                .map(ClassReadMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ClassReadBean> getTodayRead(GetClassReadBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getTotalCurrentData(cacheControl, "16", bean)
                .map(ClassReadMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }


}
