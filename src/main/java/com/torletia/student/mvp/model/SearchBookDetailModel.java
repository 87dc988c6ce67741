/*
 * Sends the book search request and returns an Observable of the raw BaseResponse for the
 * SearchBookDetailContract presenter. It is built the same way as the personal-result call:
 * cache-control header, then the app version, then the bean, with SchedulerTransformer applied
 * last.
 */
package com.torletia.student.mvp.model;

import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.base.BaseApplication;
import com.torletia.student.app.App;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetSearchBookListBean;
import com.torletia.student.mvp.contract.SearchBookDetailContract;

import io.reactivex.rxjava3.core.Observable;

/**
 * The model keeps no fields, so it can build any number of searches; each call creates a new
 * Observable.
 */
public class SearchBookDetailModel implements SearchBookDetailContract.Model {
        @Override
        public Observable<BaseResponse> getBookSearchList(GetSearchBookListBean getSearchBookListBean) {
                // BaseResponse is used without a type argument, so callers get an unchecked body
                // and must cast whatever it holds.
                return ApiClient.getService(0, BaseApplication.appContext, "2002")
                        .searchBabyBooks(ApiClient.cacheControlHeader(),
                                App.appVersionName,getSearchBookListBean)
                        .map(baseResponse -> {
                                return baseResponse;
                        }).compose(new SchedulerTransformer<>());
        }

}
