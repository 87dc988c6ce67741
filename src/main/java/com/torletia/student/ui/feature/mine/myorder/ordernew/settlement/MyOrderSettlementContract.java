/*
 * Declares the three roles of the order settlement screen. The Model returns one RxJava Observable
 * per request, the View receives each result through a matching return callback, and the empty
 * Presenter joins a View and a Model through BasePresenter.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew.settlement;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.AlipayOrder;
import com.torletia.student.bean.BookOrder;
import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.DefaultAddress;
import com.torletia.student.bean.GetAlipayBean;
import com.torletia.student.bean.GetRemoveBookBean;
import com.torletia.student.bean.MyOrderSettlementBean;
import com.torletia.student.bean.WxpayOrder;

import io.reactivex.rxjava3.core.Observable;

/**
 * <p>
 * 订单结算页面
 * </p>
 */
public interface MyOrderSettlementContract {


  interface Model extends BaseModel{

    /**
     *  支付宝支付
     */
    Observable<AlipayOrder> AlipayOrder(GetAlipayBean getAlipayBean);

    /**
     *  微信支付
     */
    Observable<WxpayOrder> WxpayOrder(GetAlipayBean getAlipayBean);


    /**
     * Takes a CheckAliPayBean, and the View gets the reply through returnCheckOrder.
     */
    Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean);

    /**
     * 获取默认地址
     */
    Observable<DefaultAddress> getDefaultAddress(String uid);


    Observable<BookOrder> getMyOrderList(MyOrderSettlementBean myOrderSettlementBean);

    /**
     *  删除书籍
     */
    Observable<BaseResponse> removeBook(GetRemoveBookBean getRemoveBookBean);
  }

  interface View extends BaseView{
    /**
     * 显示进度条
     * @param msg 显示msg
     */
    void showLoading(String msg);

    @Override
    void stopLoading();

    @Override
    void showErrorTip(String error);

    /**
     * The presenter uses this for failed payment, address and book-list requests, while failed
     * check and remove requests go to showErrorTip instead.
     */
    void returnErrorTip(String error);

    void returnAlipayOrder(AlipayOrder alipayOrder);

    void returnCheckOrder(BaseResponse baseResponse);

    void returnDefaultAddress(DefaultAddress defaultAddress);

    void returnBookOrder(BookOrder bookOrder);

    void returnRemoveBook(BaseResponse baseResponse);

    void returnWxpayOrder(WxpayOrder wxpayOrder);

  }

  /**
   * Adds no members; the concrete presenter subclasses it and uses mView and mModel as this
   * contract's View and Model.
   */
  class Presenter extends BasePresenter<View,Model>{

  }


}
