/*
 * Subscribes to the model's ClassList stream, sends each result to the view's returnClassList and
 * each error text to showErrorTip, and keeps the subscription in mRxManage's CompositeDisposable
 * with the presenter's other subscriptions.
 */
package com.torletia.student.ui.newversion.activity.classlist;

import app.net.BaseObserver;

import com.torletia.student.bean.ClassList;

public class ClassListPresenter extends ClassListContract.Presenter {

    public void getClassList(String map) {
        mRxManage.compositeDisposable.add(mModel.getClassList(map).subscribeWith(new BaseObserver<ClassList>(mContext, false) {
            @Override
            public void _onError(String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            public void _onNext(ClassList data) {
                mView.returnClassList(data);
            }
        }));
    }
}
