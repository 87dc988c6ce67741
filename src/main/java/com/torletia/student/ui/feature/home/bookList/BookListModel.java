/*
 * Builds the network calls for the book list screen. Each method gets a service from ApiClient
 * with the same three arguments, sends the cache-control header and the fixed "16" argument with
 * its request body or query, and applies the shared SchedulerTransformer. Nothing here subscribes;
 * BookListPresenter does that and decides what happens with results and errors.
 */
package com.torletia.student.ui.feature.home.bookList;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.net.SchedulerTransformer;
import app.api.ApiClient;

import com.torletia.student.app.App;
import com.torletia.student.bean.BookIndexBean;
import com.torletia.student.bean.BookTypeBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetBookListBean;
import com.torletia.student.bean.GetSearchBookListBean;
import com.torletia.student.bean.GradeBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

/**
 * Stateless; every call asks ApiClient for the service again instead of keeping one.
 */
public class BookListModel implements BookListContract.Model {
    /**
     * The query map goes to the service unchanged; this is the only request here built from a map
     * instead of a bean.
     */
    @Override
    public Observable<BaseResponse<PageResult<BookIndexBean>>> getBookIndex(Map<String, Object> queryMap) {
        // The same versionName read opens every method here.
        String versionName = App.appVersionName;
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getBookIndex(ApiClient.cacheControlHeader(), "16", queryMap)
                .map(response -> response)
                .compose(new SchedulerTransformer());
    }

    /**
     * Calls the getBabyBookList endpoint; the response stays an untyped BaseResponse, as the
     * contract declares.
     */
    @Override
    public Observable<BaseResponse> getBookList(GetBookListBean body) {
        String versionName = App.appVersionName;
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getBabyBookList(ApiClient.cacheControlHeader(), "16", body)
                .map(response -> response)
                .compose(new SchedulerTransformer());
    }

    /**
     * Calls getBookTypeList; the emission is a BookTypeBean itself rather than a BaseResponse
     * wrapper.
     */
    @Override
    public Observable<BookTypeBean> getBookType(GetBookDetailBean body) {
        String versionName = App.appVersionName;
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getBookTypeList(ApiClient.cacheControlHeader(), "16", body)
                .map(response -> response)
                .compose(new SchedulerTransformer());
    }

    /**
     * The grade list takes no body, only the header and the fixed argument.
     */
    @Override
    public Observable<BaseResponse<List<GradeBean>>> grade() {
        String versionName = App.appVersionName;
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getGradeList(ApiClient.cacheControlHeader(), "16")
                .map(response -> response)
                .compose(new SchedulerTransformer());
    }

    /**
     * Publishing calls createReadTask with the GetBookDetailBean body, the same bean type that
     * getBookType uses.
     */
    @Override
    public Observable<BaseResponse<String>> publish(GetBookDetailBean body) {
        String versionName = App.appVersionName;
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .createReadTask(ApiClient.cacheControlHeader(), "16", body)
                .map(response -> response)
                .compose(new SchedulerTransformer());
    }

    /**
     * Search sends a GetSearchBookListBean to searchBabyBooks and returns the response untyped.
     */
    @Override
    public Observable<BaseResponse> requestBookSearch(GetSearchBookListBean body) {
        String versionName = App.appVersionName;
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .searchBabyBooks(ApiClient.cacheControlHeader(), "16", body)
                .map(response -> response)
                .compose(new SchedulerTransformer());
    }


}
