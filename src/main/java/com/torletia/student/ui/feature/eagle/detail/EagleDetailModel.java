package com.torletia.student.ui.feature.eagle.detail;

import app.api.ApiClient;
import app.feature.eagle.detail.BookBuyInfoMapper;
import app.feature.eagle.detail.EagleDetailCastMapper;
import app.feature.eagle.detail.EagleDetailMapper;
import app.core.common.config.Consts;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;

import com.torletia.student.bean.BookBuyInfo;
import com.torletia.student.bean.EagleDetail;
import com.torletia.student.bean.EagleDetailBean;
import com.torletia.student.bean.PlayCountBean;

import f.a.a.b.o;

/**
 * All three calls use the same service arguments (0, Consts.API_ONLINE, "2002"), a cache-control
 * header and "16". A change to one normally needs the same change in the others.
 */
public class EagleDetailModel implements EagleDetailContract.Model {
    @Override
    public o<EagleDetail> getEagleDetail(EagleDetailBean forumDetailBean) {

        // map runs before compose, so SchedulerTransformer applies to the already-mapped
        // EagleDetail.
        return ApiClient.getService(0, Consts.API_ONLINE, "2002")
                .getEagleDetail(ApiClient.cacheControlHeader(), "16", forumDetailBean)
                .map(EagleDetailMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public o<BaseResponse> getPlayCount(PlayCountBean playCountBean) {
        return ApiClient.getService(0, Consts.API_ONLINE, "2002")
                .updateEagleView(ApiClient.cacheControlHeader(), "16", playCountBean)
                .map(EagleDetailCastMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public o<BookBuyInfo> getBuyInfo(EagleDetailBean forumDetailBean) {
        return ApiClient.getService(0, Consts.API_ONLINE, "2002")
                .getEagleBuyInfo(ApiClient.cacheControlHeader(), "16", forumDetailBean)
                .map(BookBuyInfoMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
