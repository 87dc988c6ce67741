/*
 * Turns the model's Observables into View callbacks. Each request subscribes with a BaseObserver
 * that calls stopLoading and then hands the result to the view; on error it calls only
 * stopLoading. The activity supplies itself and its model through setVM in initPresenter. Each
 * subscription is added to the RxManager's composite disposable.
 */
package com.torletia.student.ui.feature.recite.chineseclass.detail;

import app.net.BaseObserver;
import app.net.RxManager;

import com.torletia.student.bean.ElleVia;
import com.torletia.student.bean.ElleViaBean;
import com.torletia.student.bean.SinologyInfo;
import com.torletia.student.bean.SinologyInfoBean;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class AlbumPresenter extends AlbumContract.Presenter {

    /**
     * 获取最热列表
     */
    public void hotSinologyRequest(ElleViaBean elleViaBean) {
        RxManager manager = mRxManage;
        final DisposableObserver<?> subscription = mModel.hotSinology(elleViaBean).subscribeWith(
                new BaseObserver<ElleVia>(mContext, false) {
                    @Override
                    public void _onNext(ElleVia elleVia) {
                        mView.stopLoading();
                        mView.returnChineseList(elleVia);
                    }
                    @Override
                    public void _onError(String msg) {
                        mView.stopLoading();
                    }
                }
        );
        // Adding the subscription to the shared composite ties this request's lifetime to whatever
        // disposes that composite.
        manager.compositeDisposable.add(subscription);
    }

    /**
     * Same flow for album details; the result goes to returnSinologyInfo.
     */
    public void sinologyInfoRequest(SinologyInfoBean sinologyInfoBean) {
        RxManager manager = mRxManage;
        final DisposableObserver<?> subscription = mModel.getSinologyInfo(sinologyInfoBean).subscribeWith(
                new BaseObserver<SinologyInfo>(mContext, false) {
                    @Override
                    public void _onNext(SinologyInfo sinologyInfo) {
                        mView.stopLoading();
                        mView.returnSinologyInfo(sinologyInfo);
                    }
                    @Override
                    public void _onError(String msg) {
                        mView.stopLoading();
                    }
                }
        );
        manager.compositeDisposable.add(subscription);
    }


}
