/*
 * Builds the request for one page of education news. It gets a StudentApi service from ApiClient
 * and passes the cache-control header, a fixed "16" argument and the request bean. It applies
 * SchedulerTransformer to the resulting Observable and returns it.
 */
package com.torletia.student.ui.newversion.fragment.study.detail;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;

import com.torletia.student.bean.GetNewsBean;
import com.torletia.student.bean.NewsBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * @描述 资讯化
 */

public class NewsModel implements NewsContract.Model {


    @Override
    public Observable<NewsBean> getEducationNewsList(GetNewsBean getNewsBean) {
        StudentApi Api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String header = ApiClient.cacheControlHeader();

        Observable<NewsBean> newsBeanObservable = Api.getEducationNewsList(header
                , "16"
                , getNewsBean).map(newsBean -> newsBean
        ).compose(new SchedulerTransformer());
        return newsBeanObservable;
    }
}
