/*
 * Subscribes to the two model requests and hands each result to the activity. Each subscription is
 * added to mRxManage's composite disposable.
 */
package com.torletia.student.ui.feature.aidou.activity;

import app.net.model.BaseResponse;
import app.net.BaseObserver;

import com.torletia.student.bean.GetGiftDetialBean;

public class ExchangeAddressPresenter extends ExchangeAddressContract.Presenter{

    public void exchangeRequest(GetGiftDetialBean bean) {
        // This observer passes true to BaseObserver, where the list request passes false. Its
        // error path calls showErrorTip, which re-enables the exchange button.
        mRxManage.compositeDisposable.add(mModel.exchangeGift(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,true) {
            @Override
            public void _onNext(BaseResponse bean) {
                mView.returnExchangeGift(bean);
            }

            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    public void getAllAddress(){
        mRxManage.compositeDisposable.add(mModel.getAllAddress().subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse bean) {
                // stopLoading runs before returnAllAddress on success and also on error. On error,
                // the list and views keep their previous state.
                mView.stopLoading();
                mView.returnAllAddress(bean);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
            }
        }));
    }
}
