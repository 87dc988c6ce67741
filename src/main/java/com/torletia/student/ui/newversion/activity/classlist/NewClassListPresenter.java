/*
 * Subscribes to the model's ranking stream with a BaseObserver, sends each result to
 * returnClassList and each error text to showErrorTip, and keeps the subscription in mRxManage's
 * CompositeDisposable; unlike ClassListPresenter, it passes true to BaseObserver.
 */
package com.torletia.student.ui.newversion.activity.classlist;

import app.net.BaseObserver;

import com.torletia.student.bean.NewClassList;

import java.util.Map;

public class NewClassListPresenter extends NewClassListContract.Presenter {

    public void getClassList(Map<String, String> map) {
        mRxManage.compositeDisposable.add(mModel.getClassList(map).subscribeWith(new BaseObserver<NewClassList>(mContext, true) {
            @Override
            public void _onError(String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            public void _onNext(NewClassList data) {
                mView.returnClassList(data);
            }
        }));
    }
}
