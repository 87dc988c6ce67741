/*
 * Requests gift details through the model and passes the mapped GiftDetialBean to the view's
 * returnGiftDetial.
 */
package com.torletia.student.ui.feature.aidou.presenter;

import app.net.BaseObserver;

import com.torletia.student.bean.GetGiftDetialBean;
import com.torletia.student.bean.GiftDetialBean;
import com.torletia.student.ui.feature.aidou.contract.GiftDetialContract;

public class GiftDetialPresenter extends GiftDetialContract.Presenter {
    @Override
    public void giftDetialRequest(GetGiftDetialBean getGiftDetialBean) {
        // Adding the observer to mRxManage's CompositeDisposable means that disposing the
        // container cancels this request.
        this.mRxManage.compositeDisposable.add(this.mModel.getGiftDetial(getGiftDetialBean).subscribeWith(new BaseObserver<GiftDetialBean>(this.mContext,false) {

            @Override
            public void _onNext(GiftDetialBean giftDetialBean) {
                // Gets the bean after GiftDetailCast has already run in the model.
                GiftDetialPresenter.this.mView.returnGiftDetial(giftDetialBean);
            }

            @Override
            public void _onError(String str) {
            }
        }));
    }
}
