/*
 * Contract for one invalid coupon list. The model fetches a page of expired coupons by page size,
 * page number and type, and the view receives the paged response.
 */
package com.torletia.student.ui.feature.mine.coupon;

import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.CouponPackBean;

import io.reactivex.rxjava3.core.Observable;

public interface InvalidCouponContract {

    interface Model extends BaseModel {
        // 获得失效的优惠券列表
        Observable<BaseResponse<PageResult<CouponPackBean>>> getLotteryRecord(int pageSize, int currentPage, int type);
    }

    interface View extends BaseView {
        // 获得失效的优惠券列表
        void returnCouponExpired(BaseResponse<PageResult<CouponPackBean>> response);

        @Override
        void showErrorTip(String msg);

        void showLoading(String title);

        @Override
        void stopLoading();
    }

    /**
     * The presenter base adds nothing beyond BasePresenter. getCouponPack lives only in
     * InvalidCouponPresenter.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
