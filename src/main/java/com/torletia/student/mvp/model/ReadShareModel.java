/*
 * Wraps three reading-share requests: saving a comment, fetching the share list and submitting a
 * support. Each method gets a StudentApi from ApiClient and sends the cache-control header, the
 * app version name and the caller's bean. It then maps the reply through a mapper and composes the
 * result with a new SchedulerTransformer. The class holds no fields, so calls share no state and
 * can come in any order.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.ReadShareApi;
import com.torletia.student.transform.BaseResponseMapper;
import com.torletia.student.transform.ShareListMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.GetShareListBean;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.SupportBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * 阅读分享
 */
public class ReadShareModel implements ReadShareApi {
    @Override
    public Observable<BaseResponse> comment(CommentBean bean) {
        // The service is requested anew on each call. Unlike most models here, it takes
        // BaseApplication.instance as the context argument.
        StudentApi api = ApiClient.getService(0,  BaseApplication.instance, "2002");
        return api.saveComment(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<ShareListBean> getShareList(GetShareListBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.instance, "2002");
        return api.getShareList(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(ShareListMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<BaseResponse> support(SupportBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.instance, "2002");
        return api.submitSupport(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
