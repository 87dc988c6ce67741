/*
 * Sends the request map to StudentApi's getClassRank with a cache-control header and fixed
 * arguments, maps the response through NewClassListMapper, and applies SchedulerTransformer before
 * returning the Observable.
 */
package com.torletia.student.ui.newversion.activity.classlist;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.mapper.classlist.NewClassListMapper;
import app.net.SchedulerTransformer;

import com.torletia.student.bean.NewClassList;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class NewClassListModel implements NewClassListContract.Model {
    @Override
    public Observable<NewClassList> getClassList(Map<String, String> map) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        // The map is passed on unchanged, so the token and type entries set by the activity reach
        // the request exactly as given.
        return api.getClassRank(cacheControl, "16", map)
                .map(NewClassListMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
