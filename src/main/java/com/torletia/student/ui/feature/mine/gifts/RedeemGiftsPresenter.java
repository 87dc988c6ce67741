/*
 * Runs the two gift-screen requests. Each method takes the Observable from the model and
 * subscribes with a BaseObserver built with mContext. The outcome is routed back to the view:
 * stopLoading is called first, then either the result callback or showErrorTip. Each subscription
 * is added to mRxManage's composite disposable so it is tracked with the presenter's other work.
 */
package com.torletia.student.ui.feature.mine.gifts;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

import com.torletia.student.bean.GiftListBean;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

public class RedeemGiftsPresenter extends RedeemGiftsContract.Presenter {
    public void getGiftList(String productCode) {
        DisposableObserver<?> disposable = mModel.getGiftList(productCode)
            .subscribeWith(new BaseObserver<BaseResponse<GiftListBean>>(mContext, false) {
                @Override
                public void _onNext(BaseResponse<GiftListBean> result) {
                    mView.stopLoading();
                    mView.returnGiftList(result);
                }

                @Override
                public void _onError(String message) {
                    mView.stopLoading();
                    mView.showErrorTip(message);
                }
            });

        mRxManage.compositeDisposable.add(disposable);
    }

    public void postGiftExchange(Map<String, Object> params) {
        DisposableObserver<?> disposable = mModel.postGiftExchange(params)
            .subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
                @Override
                public void _onNext(BaseResponse response) {
                    mView.stopLoading();
                    // A response whose success check fails still arrives here. returnGiftExchange
                    // checks success and shows rspMsg itself, while showErrorTip handles only what
                    // reaches _onError.
                    mView.returnGiftExchange(response);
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
