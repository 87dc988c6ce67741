/*
 * Requests a page of invalid coupons. The response goes to the view's returnCouponExpired and a
 * failure message to showErrorTip, with loading stopped first in both cases.
 */
package com.torletia.student.ui.feature.mine.coupon;

import app.net.model.BaseResponse;
import app.net.model.PageResult;
import app.net.BaseObserver;

import com.torletia.student.bean.CouponPackBean;

public class InvalidCouponPresenter extends InvalidCouponContract.Presenter {

    public void getCouponPack(int pageSize, int currentPage, int type) {
        // Each call adds a new subscription to mRxManage's CompositeDisposable, so it can be
        // disposed along with the presenter's other requests.
        mRxManage.compositeDisposable.add(mModel.getLotteryRecord(pageSize, currentPage ,type)
                .subscribeWith(new BaseObserver<BaseResponse<PageResult<CouponPackBean>>>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse<PageResult<CouponPackBean>> integerBaseResponse) {
                        mView.stopLoading();
                        mView.returnCouponExpired(integerBaseResponse);
                    }

                    @Override
                    public void _onError(String msg) {
                        mView.stopLoading();
                        mView.showErrorTip(msg);
                    }
                }));
    }
}
