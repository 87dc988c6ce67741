/*
 * Builds the network calls for the course-detail screen. Each method gets a service from ApiClient
 * with the same arguments and calls one endpoint with the cache-control header, the fixed "16"
 * value and the request bean. It then maps the raw response with a shared mapper instance and
 * applies SchedulerTransformer for threading. Nothing runs until the presenter subscribes.
 */
package com.torletia.student.ui.feature.eagle.detail;

import app.api.ApiClient;
import app.feature.eagle.detail.BookBuyInfoMapper;
import app.feature.eagle.detail.EagleDetailCastMapper;
import app.feature.eagle.detail.EagleDetailMapper;
import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;

import com.torletia.student.bean.BookBuyInfo;
import com.torletia.student.bean.EagleDetail;
import com.torletia.student.bean.EagleDetailBean;
import com.torletia.student.bean.PlayCountBean;

import io.reactivex.rxjava3.core.Observable;

public class EagleDetailModel implements EagleDetailContract.Model {
    @Override
    public Observable<EagleDetail> getEagleDetail(EagleDetailBean forumDetailBean) {

        // Feeds the detail response through EagleDetailMapper to turn it into the EagleDetail the
        // view expects.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getEagleDetail(ApiClient.cacheControlHeader(), "16", forumDetailBean)
                .map(EagleDetailMapper.instance)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> getPlayCount(PlayCountBean playCountBean) {
        // Sends a play-count update; EagleDetailCastMapper turns the response into a plain
        // BaseResponse.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .updateEagleView(ApiClient.cacheControlHeader(), "16", playCountBean)
                .map(EagleDetailCastMapper.instance)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BookBuyInfo> getBuyInfo(EagleDetailBean forumDetailBean) {
        // Uses the same request bean as the detail call, but a different endpoint and
        // BookBuyInfoMapper.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getEagleBuyInfo(ApiClient.cacheControlHeader(), "16", forumDetailBean)
                .map(BookBuyInfoMapper.instance)
                .compose(new SchedulerTransformer<>());
    }
}
