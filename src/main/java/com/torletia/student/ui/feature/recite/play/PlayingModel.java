/*
 * Fetches share content for a paper and reports a view count through the same remote service. Each
 * call maps the raw reply to a bean with its mapper. Each then applies SchedulerTransformer, so
 * the caller gets an Observable it can subscribe to directly.
 */
package com.torletia.student.ui.feature.recite.play;

import app.api.ApiClient;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.stats.ShareMapper;
import app.stats.ViewCountMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.Share;
import com.torletia.student.bean.ViewCount;
import com.torletia.student.bean.ViewCountBean;

import io.reactivex.rxjava3.core.Observable;

public class PlayingModel implements PlayingContract.Model {
    @Override
    public Observable<Share> share(String paperId) {
        String sessionId = App.appVersionName;
        String huiWenId = "16";
        // Both methods pass the same fixed service arguments, the cache-control header and the
        // same constant ahead of their payload. Only the endpoint and the mapper differ.
        return ApiClient.getService(0, BaseApplication.instance, "2002").getSinologyShare(ApiClient.cacheControlHeader(), huiWenId, paperId)
                .map(ShareMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<ViewCount> viewCount(ViewCountBean viewCountBean) {
        String sessionId = App.appVersionName;
        String huiWenId = "16";
        // The bean goes to updateViewCount as given, and ViewCountMapper turns the reply into a
        // ViewCount.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .updateViewCount(ApiClient.cacheControlHeader(), huiWenId, viewCountBean)
                .map(ViewCountMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
