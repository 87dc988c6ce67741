/*
 * Loads one page of the user's coupon pack. getCouponPack passes page size, page index, coupon
 * status and type to the model and subscribes with a BaseObserver. On either outcome it first
 * stops the view's loading state, then hands over the response or the error message. The
 * subscription is added to the shared composite disposable so it is tracked with the presenter's
 * other work.
 */
package com.torletia.student.ui.feature.mine.coupon;

import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.net.BaseObserver;

import com.torletia.student.bean.CouponPackBean;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class MyCouponPackPresenter extends MyCouponPackContract.Presenter {

    public void getCouponPack(int pageSize, int currentPage, int couponStatus, int type) {
        DisposableObserver<?> disposable = mModel.getCouponPack(pageSize, currentPage, couponStatus, type)
            .subscribeWith(new BaseObserver<BaseResponse<PageResult<CouponPackBean>>>(mContext, false) {
                @Override
                public void _onNext(BaseResponse<PageResult<CouponPackBean>> result) {
                    mView.stopLoading();
                    mView.returnCouponPack(result);
                }

                @Override
                public void _onError(String message) {
                    mView.stopLoading();
                    mView.showErrorTip(message);
                }
            });
        mRxManage.compositeDisposable.add(disposable);
    }
}
