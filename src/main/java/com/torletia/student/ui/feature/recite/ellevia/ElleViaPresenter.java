package com.torletia.student.ui.feature.recite.ellevia;

import app.net.BaseObserver;

import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.ElleViaBean;

public class ElleViaPresenter extends ElleViaContract.Presenter {

    public void ElleViaRequest(ElleViaBean elleViaBean) {
        // Both outcomes call stopLoading. Only success reaches returnElleVia, so after an
        // error the rows and the refresh state stay as they were.
        mRxManage.compositeDisposable.add(mModel.getElleVia(elleViaBean)
                .subscribeWith(new BaseObserver<ElleVia>(mContext, false) {
                    @Override
                    public void _onError(String msg) {
                        mView.stopLoading();
                    }

                    @Override
                    public void _onNext(ElleVia elleVia) {
                        mView.stopLoading();
                        mView.returnElleVia(elleVia);
                    }

                }));
    }

}
