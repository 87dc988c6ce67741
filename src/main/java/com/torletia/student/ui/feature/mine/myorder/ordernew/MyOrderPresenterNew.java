/*
 * Subscribes to the model's Observables and forwards each result or error to the view. Every
 * subscription is added to mRxManage's composite, so all of them can be disposed together.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

import com.torletia.student.bean.GetRemoveOrderBean;
import com.torletia.student.bean.MyOrderBean;
import com.torletia.student.bean.MyOrderList;

public class MyOrderPresenterNew extends MyOrderContractNew.Presenter {
    /**
     * On failure the view gets showErrorTip; it receives neither data nor stopLoading.
     */
    public void getMyOrderList(MyOrderBean getMyOrderBean) {
        mRxManage.compositeDisposable.add(mModel.getMyOrderList(getMyOrderBean)
                .subscribeWith(new BaseObserver<MyOrderList>(mContext, false) {
                    @Override
                    public void _onNext(MyOrderList myOrderList) {
                        mView.returnMyOrderList(myOrderList);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));

    }

    /**
     * Calls stopLoading on both success and failure but never calls showLoading, so the caller is
     * expected to show the loading indicator before calling this.
     */
    public void removeOrder(GetRemoveOrderBean getRemoveOrderBean){
        mRxManage.compositeDisposable.add(mModel.removeOrder(getRemoveOrderBean)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        // The indicator is cleared before the result is delivered, so the view
                        // handles returnRemoveOrder with loading already stopped.
                        mView.stopLoading();
                        mView.returnRemoveOrder(baseResponse);
                    }

                    @Override
                    public void _onError(String message) {
                        // The error message is dropped here: on failure the view gets no tip and
                        // no returnRemoveOrder, only stopLoading.
                        mView.stopLoading();
                    }
                }));

    }
}
