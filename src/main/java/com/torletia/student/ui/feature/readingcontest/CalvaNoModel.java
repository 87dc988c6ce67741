/*
 * Requests one page of the reading-contest activity list and returns it, mapped by
 * CalvaNoResponseMapper, on the configured schedulers.
 */
package com.torletia.student.ui.feature.readingcontest;

import app.base.BaseApplication;
import app.calvano.CalvaNoResponseMapper;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;

import com.torletia.student.ui.feature.calvano.CalvaNoContract;

import io.reactivex.rxjava3.core.Observable;

/**
 * 读书会（阅读比赛）列表：按页请求活动列表，第三个参数是列表类型（活动状态）。
 */
public class CalvaNoModel implements CalvaNoContract.Model {

    @Override
    public Observable<BaseResponse> requestCalvaNoList(int readType, int pageSize, int pageCount) {
        // CalvaNoPresenter passes (page number, page size, list index) in this order.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        // The three ints go to getActivityList in the order this method receives them, so a caller
        // that swaps them changes which value the server reads as type, size or page.
        return api.getActivityList(ApiClient.cacheControlHeader(), "16", readType, pageSize, pageCount)
                .map(CalvaNoResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<BaseResponse>());
    }
}
