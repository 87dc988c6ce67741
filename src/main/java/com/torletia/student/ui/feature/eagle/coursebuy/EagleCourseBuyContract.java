/*
 * Declares the contract between the course-purchase screen, its presenter and its model. The model
 * returns one Observable<BaseResponse> per server call (Alipay order, WeChat order, order check).
 * The presenter base binds the View and Model types, and the view receives each raw response
 * through the matching returnX method.
 */
package com.torletia.student.ui.feature.eagle.coursebuy;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.EagleCheckAliPayBean;
import com.torletia.student.bean.EagleCourseBuyBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * View和Model层的接口
 */

public interface EagleCourseBuyContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        void showLoading(String title);
        @Override
        void showErrorTip(String msgStrId);
        @Override
        void stopLoading();
        void returnCheckOrder(BaseResponse response);
        void returnAlipayOrder(BaseResponse response);
        void returnWxpayOrder(BaseResponse response);
    }

    //Model层定义接口
    interface Model extends BaseModel {
       Observable<BaseResponse> checkOrder(EagleCheckAliPayBean body);

        //申请支付宝订单号
        Observable<BaseResponse> AlipayOrder(EagleCourseBuyBean bean);
        //申请微信订单号
        Observable<BaseResponse> WxpayOrder(EagleCourseBuyBean bean);
    }

    //Presenter
    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
