/*
 * Connects the train order view to the model. Each public method subscribes a BaseObserver to one
 * model Observable and adds the result to mRxManage's composite, so the presenter's shared
 * disposal set tracks every outstanding request. Results and error messages are forwarded to
 * mView. The two payment requests call stopLoading on both success and error, which
 * checkOrderRequest and trainPayInfo do not. mModel, mView and mContext are dereferenced on every
 * call, so they must be set before any method runs.
 */
package com.torletia.student.ui.feature.trainorder;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.net.model.BaseResponse;

import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.TrainBuyBean;
import com.torletia.student.bean.TrainInfo;

public class TrainOrderPresenter extends TrainOrderContract.Presenter {
    public void alipayRequest(TrainBuyBean trainBuyBean) {
        // subscribeWith returns the observer itself, so the same object is both the result
        // listener and the Disposable added to the composite.
        mRxManage.compositeDisposable.add(mModel.AlipayOrder(trainBuyBean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                // Loading is stopped on both the success path and the error path, so the view
                // leaves its loading state however the request ends.
                mView.stopLoading();
                mView.returnAlipayOrder(baseResponse);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }

    public void wxpayRequest(TrainBuyBean trainBuyBean) {
        mRxManage.compositeDisposable.add(mModel.WxpayOrder(trainBuyBean).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnWxpayOrder(baseResponse);

            }
            @Override
            public void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }

    public void checkOrderRequest(CheckAliPayBean checkAliPayBean) {
        // Failures here are shown to the user and also logged; appending "" makes a null message
        // log as the text "null".
        mRxManage.compositeDisposable.add(mModel.checkOrder(checkAliPayBean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
                AppLogger.error(message+"");
            }

            @Override
            public void _onNext(BaseResponse response) {
            // The check result goes straight to the view without a stopLoading call.
            mView.returnCheckOrder(response);
            }
        }));
    }

    public void trainPayInfo(String param) {
        // Only a successful result reaches the view; the error callback is empty, so a failure
        // leaves the view unchanged.
        mRxManage.compositeDisposable.add(mModel.trainInfo(param).subscribeWith(new BaseObserver<TrainInfo>(mContext, false) {
            @Override
            public void _onNext(TrainInfo trainInfo) {
                mView.returnTrainInfo(trainInfo);
            }

            @Override
            public void _onError(String msg) {

            }
        }));
    }
}
