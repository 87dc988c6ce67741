/*
 * Sends the order fetch and the order removal through the model and passes every response,
 * successful or not, to the view, leaving the activity to judge the result. Each subscription
 * joins the composite disposable held by the presenter base. On a request error only stopLoading
 * is called, so nothing is shown to the user and the screen stays as it was.
 */
package com.torletia.student.ui.feature.mine.myorder.old;

import app.net.model.BaseResponse;
import app.net.BaseObserver;

import com.torletia.student.bean.GetRemoveOrderBean;
import com.torletia.student.bean.GetToken;

public class MyOrderPresenter extends MyOrderContract.Presenter {
    public void getMyBookList(GetToken getToken) {
        mRxManage.compositeDisposable.add(mModel.getMyBookList(getToken)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse data) {
                        mView.stopLoading();
                        // Nothing is checked here; returnBookOrder tests success() itself before
                        // using the data.
                        mView.returnBookOrder(data);

                    }

                    @Override
                    public void _onError(String message) {
                        // Unlike the rename presenter, the error message is neither shown nor
                        // logged here.
                        mView.stopLoading();
                    }
                }));
    }

    public void removeOrder(GetRemoveOrderBean getRemoveOrderBean) {
        mRxManage.compositeDisposable.add(mModel.removeOrder(getRemoveOrderBean)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse data) {
                        mView.stopLoading();
                        // returnRemoveOrder decides the outcome by testing rspCode against "200".
                        mView.returnRemoveOrder(data);

                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }
}
