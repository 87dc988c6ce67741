/*
 * Builds the three requests of the course purchase flow, which are checking an order and placing
 * an Alipay or a WeChat order. Each one calls a different service method and maps the response
 * through its own mapper before the scheduler transformer is applied. Apart from the body, no
 * method takes any state of its own.
 */
package com.torletia.student.ui.feature.eagle.coursebuy;

import app.api.ApiClient;
import app.base.BaseApplication;
import app.feature.eagle.cast.FourthCastMapper;
import app.feature.eagle.cast.SecondCastMapper;
import app.feature.eagle.cast.ThirdCastMapper;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.bean.EagleCheckAliPayBean;
import com.torletia.student.bean.EagleCourseBuyBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * 老鹰伴读课程购买：查询订单、申请支付宝/微信订单。All three calls use the same service arguments
 * (0, BaseApplication.instance, "2002"), the cache-control header and "16".
 */
public class EagleCourseBuyModel implements EagleCourseBuyContract.Model {

    /**
     * The order-check response passes through SecondCastMapper before it reaches the presenter.
     */
    @Override
    public Observable<BaseResponse> checkOrder(EagleCheckAliPayBean body) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .checkEagleOrder(ApiClient.cacheControlHeader(), "16", body)
                .map(SecondCastMapper.instance)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Calls submitEaglePayment and maps the result with ThirdCastMapper.
     */
    @Override
    public Observable<BaseResponse> AlipayOrder(EagleCourseBuyBean bean) {
        // 支付宝与微信走同一个下单接口，支付方式由 bean 里的字段区分
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .submitEaglePayment(ApiClient.cacheControlHeader(), "16", bean)
                .map(ThirdCastMapper.instance)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Calls submitEagleOrder, a different service method from AlipayOrder, and maps the result
     * with FourthCastMapper, so the two payment paths can be changed independently.
     */
    @Override
    public Observable<BaseResponse> WxpayOrder(EagleCourseBuyBean bean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .submitEagleOrder(ApiClient.cacheControlHeader(), "16", bean)
                .map(FourthCastMapper.instance)
                .compose(new SchedulerTransformer<>());
    }
}
