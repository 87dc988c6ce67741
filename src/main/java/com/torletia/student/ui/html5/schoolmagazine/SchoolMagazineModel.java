/*
 * Builds the magazine request through ApiClient's service, maps each response to a SchoolMagazine
 * with SchoolMagazineMapper and applies SchedulerTransformer. The call returns an Observable, so
 * no request is made until something subscribes, as the presenter does.
 */
package com.torletia.student.ui.html5.schoolmagazine;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.mapper.school.SchoolMagazineMapper;

import com.torletia.student.bean.SchoolMagazine;

import io.reactivex.rxjava3.core.Observable;

public class SchoolMagazineModel implements SchoolMagazineContract.Model {

    @Override
    public Observable<SchoolMagazine> schoolMagazine(String magazineId) {
        // The id and cache-control header are passed to getMagazineUrl unchanged, along with fixed
        // string arguments.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
            .getMagazineUrl(ApiClient.cacheControlHeader(), "16", magazineId)
            .map(SchoolMagazineMapper.INSTANCE).compose(new SchedulerTransformer());
    }

}
