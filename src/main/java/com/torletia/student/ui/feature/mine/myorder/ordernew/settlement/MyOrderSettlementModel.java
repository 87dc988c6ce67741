/*
 * Each settlement request gets a service from ApiClient with the same three arguments and calls
 * one endpoint with the cache-control header, the same fixed string argument and the request bean
 * or uid. The raw reply then passes through a mapper chosen for that endpoint, and
 * SchedulerTransformer is applied last. The methods share no state, so each returned Observable
 * stands alone.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew.settlement;

import app.api.ApiClient;
import app.base.BaseApplication;
import app.mine.order.settlement.AddressMapper;
import app.mine.order.settlement.AlipayOrderMapper;
import app.mine.order.settlement.ApiResultMapperFour;
import app.mine.order.settlement.ApiResultMapperThree;
import app.mine.order.settlement.BookOrderMapper;
import app.mine.order.settlement.WxpayOrderMapper;
import app.net.SchedulerTransformer;

import com.torletia.student.bean.AlipayOrder;
import com.torletia.student.bean.BookOrder;
import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.DefaultAddress;
import com.torletia.student.bean.GetAlipayBean;
import com.torletia.student.bean.GetRemoveBookBean;
import com.torletia.student.bean.MyOrderSettlementBean;
import com.torletia.student.bean.WxpayOrder;

import io.reactivex.rxjava3.core.Observable;

import app.net.model.BaseResponse;

public class MyOrderSettlementModel implements MyOrderSettlementContract.Model {

  @Override
  public Observable<AlipayOrder> AlipayOrder(GetAlipayBean getAlipayBean) {
    // The mapper turns the raw reply into an AlipayOrder before SchedulerTransformer is composed,
    // so mapping sits upstream of any scheduling the transformer applies.
    return ApiClient.getService(0, BaseApplication.instance, "2002").requestAlipayPayment(ApiClient.cacheControlHeader(), "16",getAlipayBean)
        .map(new AlipayOrderMapper())
        .compose(new SchedulerTransformer());
  }

  @Override
  public Observable<WxpayOrder> WxpayOrder(GetAlipayBean getAlipayBean) {
    // Sends the same GetAlipayBean type as the Alipay call to a different endpoint and maps the
    // reply with WxpayOrderMapper.
    return ApiClient.getService(0, BaseApplication.instance, "2002").requestWxpayPayment(ApiClient.cacheControlHeader(), "16",getAlipayBean)
        .map(new WxpayOrderMapper())
        .compose(new SchedulerTransformer());
  }

  @Override
  public Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean) {
    return ApiClient.getService(0, BaseApplication.instance, "2002").checkAliPayOrder(ApiClient.cacheControlHeader(),"16",checkAliPayBean)
        .map(new ApiResultMapperThree())
        .compose(new SchedulerTransformer());
  }

  @Override
  public Observable<DefaultAddress> getDefaultAddress(String uid) {
    // The uid string is sent as given, and AddressMapper converts the reply into the
    // DefaultAddress the View receives.
    return ApiClient.getService(0, BaseApplication.instance, "2002").getAddress(ApiClient.cacheControlHeader(),"16",uid)
        .map(new AddressMapper())
        .compose(new SchedulerTransformer());
  }

  @Override
  public Observable<BookOrder> getMyOrderList(MyOrderSettlementBean myOrderSettlementBean) {
    return ApiClient.getService(0, BaseApplication.instance, "2002").getSettlementBookList(ApiClient.cacheControlHeader(),"16",myOrderSettlementBean)
        .map(new BookOrderMapper())
        .compose(new SchedulerTransformer());
  }

  @Override
  public Observable<BaseResponse> removeBook(GetRemoveBookBean getRemoveBookBean) {
    // ApiResultMapperThree and ApiResultMapperFour both yield a plain BaseResponse, so checkOrder
    // and removeBook differ only in endpoint, request bean and mapper.
    return ApiClient.getService(0, BaseApplication.instance, "2002").removeBook(ApiClient.cacheControlHeader(),"16",getRemoveBookBean)
        .map(new ApiResultMapperFour())
        .compose(new SchedulerTransformer());
  }
}
