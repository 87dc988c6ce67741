/*
 * Requests the MyAidouBean through the model and forwards the result or the error message to the
 * view.
 */
package com.torletia.student.ui.feature.aidou.presenter;

import app.net.BaseObserver;

import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.MyAidouBean;
import com.torletia.student.ui.feature.aidou.contract.MyAidouContract;

public class MyAidouPresenter extends MyAidouContract.Presenter {
    @Override
    public void myAidouListRequest(GetReadTaskBean getReadTaskBean) {
        // The observer goes into mRxManage's CompositeDisposable, so disposing that container
        // cancels the request.
        this.mRxManage.compositeDisposable.add(this.mModel.getMyaidou(getReadTaskBean).subscribeWith(new BaseObserver<MyAidouBean>(this.mContext,false) {

            @Override
            public void _onNext(MyAidouBean myAidouBean) {
                MyAidouPresenter.this.mView.returnMyAidouList(myAidouBean);
            }

            @Override
            public void _onError(String str) {
                // _onError gets a message string from BaseObserver, not a Throwable, and passes
                // that string on to showErrorTip unchanged.
                MyAidouPresenter.this.mView.showErrorTip(str);
            }
        }));
    }
}
