/*
 * Implements the three home aidou requests with one shared pattern. Each one builds the service
 * with ApiClient.getService using index 0, the application context and the same key. It then calls
 * the matching endpoint with the cache-control header, the app version name and the request bean.
 * Finally it maps each result to itself and applies SchedulerTransformer, so all three return
 * types match their endpoints' reply beans directly.
 */
package com.torletia.student.ui.home.model;

import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.base.BaseApplication;
import com.torletia.student.app.App;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.GiftBean;
import com.torletia.student.bean.GroupListBean;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.ui.home.contract.AiDouContarct;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class AiDouModel implements AiDouContarct.Model {
    @Override
    public Observable<GroupListBean> groupList(GetBookDetailBean bean) {
        // The same key string is used by every request here and by the exchange model.
        String baseUrl = "2002";
        return ApiClient.getService(0, BaseApplication.appContext, baseUrl)
                .getGroupList(ApiClient.cacheControlHeader(), App.appVersionName, bean)
                .map(new Function<GroupListBean, GroupListBean>() {
                    @Override
                    public GroupListBean apply(GroupListBean bean) {
                        return bean;
                    }
                }).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<GiftBean> getGiftList(GetReadTaskBean bean) {
        String baseUrl = "2002";
        return ApiClient.getService(0, BaseApplication.appContext, baseUrl)
                .getGiftList(ApiClient.cacheControlHeader(), App.appVersionName, bean)
                .map(new Function<GiftBean, GiftBean>() {
                    @Override
                    public GiftBean apply(GiftBean bean) {
                        return bean;
                    }
                }).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<MessageCode> getCode(GetCodeBean bean) {
        String baseUrl = "2002";
        return ApiClient.getService(0, BaseApplication.appContext, baseUrl)
                .getVerificationCode(ApiClient.cacheControlHeader(), App.appVersionName, bean)
                .map(new Function<MessageCode, MessageCode>() {
                    @Override
                    public MessageCode apply(MessageCode code) {
                        return code;
                    }
                }).compose(new SchedulerTransformer<>());
    }
}
