/*
 * Fetches one page of the reading-zone list for a grade and maps it to a ReadZoneBean. It uses the
 * shared pattern of an ApiClient service lookup, the cache-control header, the app version name, a
 * mapper and a new SchedulerTransformer.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.ReadZoneModel2;
import com.torletia.student.transform.ReadZoneMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.ReadZoneBean;

import io.reactivex.rxjava3.core.Observable;

public class ReadZoneModel implements ReadZoneModel2 {
    @Override
    public Observable<ReadZoneBean> getReadZone(String gradeId, String currentPage, String perPageCount){
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        // The paging values stay strings and are forwarded as given.
        return api.getReadZoneList(ApiClient.cacheControlHeader(),App.appVersionName, gradeId, currentPage, perPageCount)
                .map(ReadZoneMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
