/*
 * Sends a BindClassBean through the model and reports the result to the view. The subscription is
 * tied to mRxManage's CompositeDisposable, so disposing that container cancels the request.
 */
package com.torletia.student.ui.feature.bindclass;

import app.net.BaseObserver;
import app.net.model.BaseResponse;

import com.torletia.student.bean.BindClassBean;

public class BindClassPresenter extends BindClassContract.Presenter {
    public void bindClassRequest(BindClassBean bindClassBean) {
        this.mRxManage.compositeDisposable.add(this.mModel.bindClass(bindClassBean).subscribeWith(new BaseObserver<BaseResponse>(this.mContext,false) {

            @Override
            public void _onNext(BaseResponse baseResponse) {
                // Here stopLoading runs before returnBindClass, the reverse of the order in
                // ExchangeLogPresenter.
                BindClassPresenter.this.mView.stopLoading();
                BindClassPresenter.this.mView.returnBindClass(baseResponse);
            }

            @Override
            public void _onError(String str) {
                // On error, only stopLoading runs. The message string is not passed on to the
                // view.
                BindClassPresenter.this.mView.stopLoading();
            }
        }));
    }
}
