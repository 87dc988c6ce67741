/*
 * Fetches one page of exchange records from StudentApi as an Observable. It returns the response
 * unmapped, still wrapped in BaseResponse and PageResult.
 */
package com.torletia.student.ui.feature.aidou.model;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;
import app.net.model.PageResult;

import com.torletia.student.bean.ExchangeBean;
import com.torletia.student.ui.feature.aidou.contract.ExchangeLogContract;

import io.reactivex.rxjava3.core.Observable;

public class ExchangeLogModel implements ExchangeLogContract.Model {
    @Override
    public Observable<BaseResponse<PageResult<ExchangeBean>>> getExchangeList(int currentPage, String eventType) {
        // Builds the service from ApiClient on every call, using the same fixed arguments as the
        // other two models in this package. No instance is kept in a field.
        StudentApi instance = ApiClient.getService(0, BaseApplication.instance, "2002");
        String header = ApiClient.cacheControlHeader();
        // The header from cacheControlHeader and the fixed "16" go first, followed by the caller's
        // page and event type. SchedulerTransformer is applied before the stream is returned.
        return instance.getIntegralRecord(header, "16", currentPage, eventType)
                .compose(new SchedulerTransformer());
    }
}
