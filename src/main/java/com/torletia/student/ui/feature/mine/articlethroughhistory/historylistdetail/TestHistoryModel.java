/*
 * Fetches a test history by building an API service through ApiClient and calling its
 * getTestHistory with a cache-control header, a fixed "16" argument and the request bean. The
 * identity map leaves each TestHistory unchanged, and the project's SchedulerTransformer is
 * applied last.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory.historylistdetail;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;

import com.torletia.student.bean.GetTestHistoryBean;
import com.torletia.student.bean.TestHistory;

import io.reactivex.rxjava3.core.Observable;

public class TestHistoryModel implements TestHistoryContract.Model {
    @Override
    public Observable<TestHistory> getTestHistory(GetTestHistoryBean getStudentArticlePassRateBean) {
        return ApiClient
                .getService(0, BaseApplication.instance, "2002")
                .getTestHistory(ApiClient.cacheControlHeader(), "16", getStudentArticlePassRateBean)
                .map(testHistory -> testHistory)
                .compose(new SchedulerTransformer<>());
    }
}
