/*
 * Declares the contract for the training order screen. The model returns Observables for course
 * info, WeChat and Alipay orders, and order checks. The view receives each result and error tip.
 * Presenter here adds nothing to BasePresenter.
 */
package com.torletia.student.ui.feature.trainorder;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.TrainBuyBean;
import com.torletia.student.bean.TrainInfo;

import io.reactivex.rxjava3.core.Observable;

public interface TrainOrderContract {


    interface Model extends BaseModel {
        Observable<TrainInfo> trainInfo(String token);

        //微信支付
        Observable<BaseResponse> WxpayOrder(TrainBuyBean wxpayBookOrderTrainBean);

        //支付宝支付
        Observable<BaseResponse> AlipayOrder(TrainBuyBean alipayBookOrderTrainBean);

        /**
         * Takes a CheckAliPayBean; its result goes to the view's returnCheckOrder.
         */
        Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean);
    }

    interface View extends BaseView {
        //支付宝支付
        void returnAlipayOrder(BaseResponse alipayOrder);

        //微信支付
        void returnWxpayOrder(BaseResponse wxpayOrder);

        //校验
        void returnCheckOrder(BaseResponse checkOrder);

        void returnTrainInfo(TrainInfo trainInfo);

        void returnErrorTip(String errorTip);

        @Override
        void showErrorTip(String msg);

        void showLoading(String msg);

        @Override
        void stopLoading();
    }

    /**
     * Declares no members of its own, so all behavior comes from BasePresenter.
     */
    class Presenter extends BasePresenter<TrainOrderContract.View, TrainOrderContract.Model> {


    }
}
