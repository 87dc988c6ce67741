/*
 * Declares the coupon pack screen's three roles: a Model that fetches one page of coupons as an
 * Observable, a View that receives that page plus loading and error callbacks, and an abstract
 * Presenter pairing the two.
 */
package com.torletia.student.ui.feature.mine.coupon;

import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.CouponPackBean;

import io.reactivex.rxjava3.core.Observable;

public interface MyCouponPackContract {

    interface Model extends BaseModel{
        /**
         * The fragment passes the arguments in this order: page size, page number, coupon type,
         * order type.
         */
        Observable<BaseResponse<PageResult<CouponPackBean>>> getCouponPack(int pageSize,int pageNum,int couponType,int orderType);
    }

    interface View extends BaseView{

        void returnCouponPack(BaseResponse<PageResult<CouponPackBean>> bean);

        void showLoading(String hintMessage);

        void showErrorTip(String error);

        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<View,Model>{

    }
}
