/*
 * Contract for the coupon pack screen. The model returns Observables for the coupon category list
 * and the promotion images. The view receives the wrapped responses, and the presenter base adds
 * only the banner request.
 */
package com.torletia.student.ui.feature.mine.coupon;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.CategoryBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface CouponCategoryContract {
    interface Model extends BaseModel {

        // 获取优惠券分类
        Observable<BaseResponse<List<CategoryBean>>> getCouponCategory();

        // 获取推广图
        Observable<BaseResponse<List<AppPromote>>> appPromote(int type, String coupon);
    }

    interface View extends BaseView {

        void returnCouponCategory(BaseResponse<List<CategoryBean>> listBaseResponse);

        // 图片轮播 banner
        void returnBanner(BaseResponse<List<AppPromote>> response);

        @Override
        void showErrorTip(String msg);

        void showLoading(String title);

        @Override
        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * The category request is not declared here. CouponCategoryPresenter adds getCouponPack,
         * so a caller needs that concrete type to load categories.
         */
        public abstract void getBannerRequest(int type, String page);
    }
}
