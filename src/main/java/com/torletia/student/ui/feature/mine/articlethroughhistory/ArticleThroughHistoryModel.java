/*
 * Sends the request bean through the API client's getArticleHistory call, with a cache-control
 * header, and returns the records as an Observable. The Observable is composed with
 * SchedulerTransformer for its thread handling, and the service is looked up through getService on
 * every call.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;

import com.torletia.student.bean.ArticleThroughHistory;
import com.torletia.student.bean.GetArticleThroughHistoryBean;

import io.reactivex.rxjava3.core.Observable;

public class ArticleThroughHistoryModel implements ArticleThroughHistoryContract.Model {

    @Override
    public Observable<ArticleThroughHistory> getArticleThroughHistory(GetArticleThroughHistoryBean bean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002").getArticleHistory(ApiClient.cacheControlHeader(),
                "16", bean).map(history -> history).compose(new SchedulerTransformer<>());
    }
}
