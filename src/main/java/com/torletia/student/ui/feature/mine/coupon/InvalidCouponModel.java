/*
 * Fetches one page of expired coupons for the invalid coupon tabs. It passes page size, page
 * number and type to the StudentApi call, together with the cache-control header and the app
 * version name.
 */
package com.torletia.student.ui.feature.mine.coupon;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.mine.coupon.CouponItemMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.CouponPackBean;

import io.reactivex.rxjava3.core.Observable;

public class InvalidCouponModel implements InvalidCouponContract.Model {


    @Override
    public Observable<BaseResponse<PageResult<CouponPackBean>>> getLotteryRecord(int pageSize, int currentPage, int type) {
        StudentApi client = ApiClient.getService(0, BaseApplication.instance, "2002");
        // Results pass through CouponItemMapper before the shared SchedulerTransformer is applied.
        return client.getExpiredCoupons(ApiClient.cacheControlHeader(), App.appVersionName, pageSize, currentPage, type)
                .map(CouponItemMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

}
