/*
 * Fetches one page of coupons for the given type and order. It obtains a StudentApi from
 * ApiClient, sends the cache control header with the page arguments, converts each response
 * through CouponResultMapper and composes the result with SchedulerTransformer.
 */
package com.torletia.student.ui.feature.mine.coupon;

import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.mine.coupon.CouponResultMapper;

import com.torletia.student.bean.CouponPackBean;

import io.reactivex.rxjava3.core.Observable;

public class MyCouponPackModel implements MyCouponPackContract.Model {
    @Override
    public Observable<BaseResponse<PageResult<CouponPackBean>>> getCouponPack(int pageSize, int pageNum, int couponType, int orderType) {
        StudentApi studentApi = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        return studentApi
            .getCouponPackage(cacheControl, "16", pageSize, pageNum, couponType, orderType)
            .map(CouponResultMapper.INSTANCE)
            .compose(new SchedulerTransformer());

    }
}
