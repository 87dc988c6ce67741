/*
 * Builds the ClassList request through StudentApi with a cache-control header and fixed arguments,
 * converts the response with ClassListMapper, then applies SchedulerTransformer, so callers get an
 * Observable that is ready to subscribe to.
 */
package com.torletia.student.ui.newversion.activity.classlist;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.mapper.classlist.ClassListMapper;
import app.net.SchedulerTransformer;

import com.torletia.student.bean.ClassList;

import io.reactivex.rxjava3.core.Observable;

public class ClassListModel implements ClassListContract.Model {
    @Override
    public Observable<ClassList> getClassList(String type) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        return api.getClassList(cacheControl, "16", type)
                .map(ClassListMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
