/*
 * Subscribes to the coupon pack model calls and forwards each result to the view. Every
 * subscription goes into mRxManage's CompositeDisposable, so it can be disposed along with the
 * presenter's other requests.
 */
package com.torletia.student.ui.feature.mine.coupon;

import app.net.model.BaseResponse;
import app.net.BaseObserver;

import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.CategoryBean;

import java.util.List;

public class CouponCategoryPresenter extends CouponCategoryContract.Presenter {

    @Override
    public void getBannerRequest(int type, String page) {
        mRxManage.compositeDisposable.add(mModel.appPromote(type, page).subscribeWith(new BaseObserver<BaseResponse<List<AppPromote>>>(mContext, false) {
            @Override
            public void _onNext(BaseResponse<List<AppPromote>> listBaseResponse) {
                mView.returnBanner(listBaseResponse);
            }

            // A failed banner request only ends loading and shows no error tip, so the banner
            // stays unset.
            @Override
            public void _onError(String msg) {
                mView.stopLoading();
            }
        }));
    }

    public void getCouponPack() {
        mRxManage.compositeDisposable.add(mModel.getCouponCategory().subscribeWith(new BaseObserver<BaseResponse<List<CategoryBean>>>(mContext, false) {
            @Override
            public void _onNext(BaseResponse<List<CategoryBean>> listBaseResponse) {
                // Loading is stopped before the result is handed over, on the success path and the
                // failure path alike.
                mView.stopLoading();
                mView.returnCouponCategory(listBaseResponse);
            }

            @Override
            public void _onError(String msg) {
                mView.stopLoading();
                mView.showErrorTip(msg);
            }
        }));
    }
}
