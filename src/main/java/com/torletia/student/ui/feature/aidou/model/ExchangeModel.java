/*
 * Fetches one page of exchange records from the service that ApiClient builds for the application
 * context and key. The cache-control header and the app version name are sent along with the
 * request bean, and the result is composed with SchedulerTransformer.
 */
package com.torletia.student.ui.feature.aidou.model;

import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.base.BaseApplication;
import com.torletia.student.app.App;
import com.torletia.student.bean.ExchangeBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.ui.feature.aidou.contract.ExchangeContract;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public class ExchangeModel implements ExchangeContract.Model {

    @Override
    public Observable<ExchangeBean> getExchangeList(GetReadTaskBean bean) {
        // Passed as the third argument to ApiClient.getService; the home model passes the same
        // value.
        String baseUrl = "2002";
        return ApiClient.getService(0, BaseApplication.appContext, baseUrl)
                .getExchangeList(ApiClient.cacheControlHeader(), App.appVersionName, bean)
                .map(new Function<ExchangeBean, ExchangeBean>() {
                    @Override
                    public ExchangeBean apply(ExchangeBean bean) {
                        return bean;
                    }
                }).compose(new SchedulerTransformer<ExchangeBean>());
    }

}
