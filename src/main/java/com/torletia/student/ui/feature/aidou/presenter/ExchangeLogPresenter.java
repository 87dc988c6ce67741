/*
 * Runs one page request for exchange records and reports the outcome to the view. The subscription
 * is tied to mRxManage's CompositeDisposable, so disposing that container cancels a request still
 * in flight.
 */
package com.torletia.student.ui.feature.aidou.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import app.net.model.PageResult;

import com.torletia.student.bean.ExchangeBean;
import com.torletia.student.ui.feature.aidou.contract.ExchangeLogContract;

public class ExchangeLogPresenter extends ExchangeLogContract.Presenter {
    @Override
    public void exchangeListRequest(int currentPage, String eventType) {
        // subscribeWith returns the observer itself, which is a Disposable, and that is what gets
        // added to the container.
        this.mRxManage.compositeDisposable.add(this.mModel.getExchangeList(currentPage, eventType).subscribeWith(new BaseObserver<BaseResponse<PageResult<ExchangeBean>>>(this.mContext,false) {

            @Override
            public void _onNext(BaseResponse<PageResult<ExchangeBean>> baseResponse) {
                // On both success and error, the view first gets the data or the message, and
                // stopLoading runs second. This way the loading state is cleared however the
                // request ends.
                ExchangeLogPresenter.this.mView.returnExchangeList(baseResponse);
                ExchangeLogPresenter.this.mView.stopLoading();
            }

            @Override
            public void _onError(String str) {
                ExchangeLogPresenter.this.mView.showErrorTip(str);
                ExchangeLogPresenter.this.mView.stopLoading();
            }
        }));
    }
}
