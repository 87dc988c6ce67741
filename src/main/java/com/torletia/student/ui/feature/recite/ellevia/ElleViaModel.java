/*
 * Builds the list request for the presenter. It gets the StudentApi service and a cache-control
 * header from ApiClient, calls getSinologyList with the fixed argument "16" and the request bean,
 * converts the reply to ElleVia and applies SchedulerTransformer.
 */
package com.torletia.student.ui.feature.recite.ellevia;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.ellevia.ElleViaMapper;

import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.ElleViaBean;

import io.reactivex.rxjava3.core.Observable;

public class ElleViaModel implements ElleViaContract.Model {

    @Override
    public Observable<ElleVia> getElleVia(ElleViaBean elleViaBean) {
        // A new service is fetched on every call, because this class holds no fields.
        StudentApi apiService = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        // The response is mapped through ChineseClassMapper into ElleVia before
        // SchedulerTransformer is applied, so subscribers receive ElleVia.
        return apiService.getSinologyList(cacheControl, "16", elleViaBean)
                .map(ElleViaMapper.INSTANCE)
                .compose(new SchedulerTransformer<ElleVia>());
    }

}
