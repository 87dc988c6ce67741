/*
 * Fetches gift details from StudentApi and maps the reply to a GiftDetialBean before handing the
 * stream to the presenter.
 */
package com.torletia.student.ui.feature.aidou.model;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.mapper.bean.GiftDetailCast;
import app.net.SchedulerTransformer;

import com.torletia.student.bean.GetGiftDetialBean;
import com.torletia.student.bean.GiftDetialBean;
import com.torletia.student.ui.feature.aidou.contract.GiftDetialContract;

import io.reactivex.rxjava3.core.Observable;

public class GiftDetialModel implements GiftDetialContract.Model {
    @Override
    public Observable<GiftDetialBean> getGiftDetial(GetGiftDetialBean bean) {
        // Builds the service and header on every call, with the same arguments that
        // ExchangeLogModel uses.
        StudentApi instance = ApiClient.getService(0, BaseApplication.instance, "2002");
        String header = ApiClient.cacheControlHeader();
        // map runs GiftDetailCast on each reply before compose, so the mapping sits upstream of
        // SchedulerTransformer and subscribers see only GiftDetialBean values.
        return instance.getGiftDetail(header, "16", bean)
                .map(GiftDetailCast.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
