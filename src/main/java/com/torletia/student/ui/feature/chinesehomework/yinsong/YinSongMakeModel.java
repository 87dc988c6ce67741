/*
 * Builds each of the three requests from ApiClient's service with the same fixed arguments and a
 * cache-control header. It then applies SchedulerTransformer so the presenter gets an Observable
 * ready to subscribe. The three methods differ only in the service call and its last argument.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;

import com.torletia.student.app.App;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class YinSongMakeModel implements YinSongMakeContract.Model {

    /**
     * 扣分
     */
    @Override
    public Observable<BaseResponse> requestDeductPoint(Map<String, Object> params) {
        String versionName = App.appVersionName;
        // The params map is passed to deductPoint as given; this class neither adds keys to it nor
        // checks them.
        return ApiClient.getService(0, BaseApplication.instance, "2002").deductPoint(ApiClient.cacheControlHeader(), "16", params)
                .map(baseResponse -> baseResponse)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取详情页面
     */
    @Override
    public Observable<BaseResponse> requestDetail(int taskId) {
        String versionName = App.appVersionName;
        // taskId is passed straight through, with no check here for zero or negative ids.
        return ApiClient.getService(0, BaseApplication.instance, "2002").getWorkDetail(ApiClient.cacheControlHeader(), "16", taskId)
                .map(baseResponse -> baseResponse)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 提交背诵
     */
    @Override
    public Observable<BaseResponse> requestSubmitRecite(Map<String, Object> params) {
        String versionName = App.appVersionName;
        // Same call shape as the other two methods, with the submitRecite service call and the
        // caller's params map.
        return ApiClient.getService(0, BaseApplication.instance, "2002").submitRecite(ApiClient.cacheControlHeader(), "16", params)
                .map(baseResponse -> baseResponse)
                .compose(new SchedulerTransformer<>());
    }

}
