/*
 * Subscribes to the model's exchange-list Observable and hands each received bean to the view's
 * returnExchangeList. The subscription is added to mRxManage, and the BaseObserver is built with
 * the presenter's context and false.
 */
package com.torletia.student.ui.feature.aidou.presenter;

import app.net.BaseObserver;
import com.torletia.student.bean.ExchangeBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.ui.feature.aidou.contract.ExchangeContract;

public class ExchangePresenter extends ExchangeContract.Presenter {
    @Override
    public void exchangeListRequest(GetReadTaskBean bean) {
        mRxManage.add(mModel.getExchangeList(bean).subscribeWith(new BaseObserver<ExchangeBean>(mContext, false) {
            @Override
            public void _onNext(ExchangeBean bean) {
                mView.returnExchangeList(bean);
            }

            @Override
            public void _onError(String message) {

            }
        }));

    }
}
