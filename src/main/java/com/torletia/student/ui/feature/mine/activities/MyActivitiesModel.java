/*
 * Fetches a list through the API client and returns it as an Observable of BaseResponse, composed
 * with SchedulerTransformer for its thread handling; MyActivitiesPresenter subscribes to it.
 */
package com.torletia.student.ui.feature.mine.activities;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class MyActivitiesModel implements MyActivitiesContract.Model {

    @Override
    public Observable<BaseResponse> getAbilityTestList() {
        return ApiClient.getService(0, BaseApplication.instance, "2002").getWrongList(ApiClient.cacheControlHeader(), "16")
                .map(response -> response).compose(new SchedulerTransformer<>());
    }
}
