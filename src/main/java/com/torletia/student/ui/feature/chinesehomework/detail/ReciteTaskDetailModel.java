/*
 * Fetches a recite task's detail from the API service, maps each response with
 * ReciteTaskDetailCast and applies the shared scheduler transformer before returning the
 * observable to the presenter.
 */
package com.torletia.student.ui.feature.chinesehomework.detail;

import app.base.BaseApplication;
import app.api.ApiClient;
import app.net.SchedulerTransformer;
import app.ui.recite.detail.ReciteTaskDetailCast;

import com.torletia.student.bean.GetReciteTaskDetailBean;
import com.torletia.student.bean.ReciteTaskDetail;

import io.reactivex.rxjava3.core.Observable;

public class ReciteTaskDetailModel implements ReciteTaskDetailContract.Model {

    @Override
    public Observable<ReciteTaskDetail> getReciteTaskDetail(GetReciteTaskDetailBean getReciteTaskDetailBean) {

        // The service selector and the literal request argument are passed exactly as written,
        // with the cache-control header taken from ApiClient.
        return ApiClient.getService(0, BaseApplication.instance, "2002").getReciteTaskDetail(ApiClient.cacheControlHeader(), "16", getReciteTaskDetailBean).map(ReciteTaskDetailCast.INSTANCE).compose(new SchedulerTransformer<>());
    }
}
