/*
 * Declares the settlement screen's contract. A Model returns one Observable per server call: cart,
 * default address, Alipay and WeChat orders, order check, order creation and book removal. A View
 * receives each result through a matching return callback and controls the loading and error
 * display. Presenter fixes the generic types that the concrete presenter builds on.
 */
package com.torletia.student.ui.feature.paybook;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.AddOrder;
import com.torletia.student.bean.AddOrderBean;
import com.torletia.student.bean.AlipayOrder;
import com.torletia.student.bean.BookOrder;
import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.DefaultAddress;
import com.torletia.student.bean.GetAlipayBean;
import com.torletia.student.bean.GetRemoveBookBean;
import com.torletia.student.bean.GetToken;
import com.torletia.student.bean.WxpayOrder;

import io.reactivex.rxjava3.core.Observable;

public interface SettlementContract {

    /**
     * Each method returns a single Observable for one server request, with the response already
     * converted to the app's bean type.
     */
    public interface Model extends BaseModel {

        Observable<BookOrder> getBookOrder(GetToken getToken);//获取购物车
        Observable<DefaultAddress> getDefaultAddress(String parmas);//获取地址信息
        Observable<AlipayOrder> AlipayOrder(GetAlipayBean getAlipayBean);//支付宝支付请求
        Observable<WxpayOrder> WxpayOrder(GetAlipayBean getAlipayBean);//微信支付请求
        Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean);//校验结果是否正确
        Observable<AddOrder> addOrder(AddOrderBean addOrderBean);
        Observable<BaseResponse> removeBook(GetRemoveBookBean getRemoveBookBean);//移除书籍

    }

    /**
     * The presenter calls these with results. The loading and error methods are called on the
     * failure paths.
     */
    public interface View extends BaseView {

        void returnBookOrder(BookOrder bookOrder);//获取购物车
        void returnAlipayOrder(AlipayOrder alipayOrder);//获取支付宝订单号
        void returnWxpayOrder(WxpayOrder wxpayOrder);//获取微信订单号
        void returnCheckOrder(BaseResponse baseResponse);//校验结果是否正确
        void returnAddOrder(AddOrder addOrder);
        void returnRemoveBook(BaseResponse baseResponse);//移除书籍
        void returnDefaultAddress(DefaultAddress defaultAddress);
        @Override
        void showErrorTip(String msg);
        /**
         * Unlike showErrorTip and stopLoading, this takes a title and is declared here rather than
         * overriding BaseView.
         */
        void showLoading(String title);
        @Override
        void stopLoading();

    }
    /**
     * The body is empty. It only binds View and Model as the generic parameters, so a subclass can
     * reach both through the inherited fields.
     */
    public static class Presenter extends BasePresenter<View ,Model> {

    }
}
