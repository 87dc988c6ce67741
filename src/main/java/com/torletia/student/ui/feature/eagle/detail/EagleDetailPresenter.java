/*
 * Connects each model request to a view callback. Each method subscribes to the model's Observable
 * with a BaseObserver and adds the subscription to mRxManage's composite, so disposing that
 * composite cancels requests still running. On success the result goes to the matching View
 * method. The error handlers have empty bodies, so the view gets no call on failure.
 */
package com.torletia.student.ui.feature.eagle.detail;

import app.net.model.BaseResponse;
import app.net.BaseObserver;

import com.torletia.student.bean.BookBuyInfo;
import com.torletia.student.bean.EagleDetail;
import com.torletia.student.bean.EagleDetailBean;
import com.torletia.student.bean.PlayCountBean;

public class EagleDetailPresenter extends EagleDetailContract.Presenter {

    /**
     * Results reach the view through returnEagleDetail; mView and mModel must be set through setVM
     * before this runs.
     */
    public void getEagleDetail(EagleDetailBean forumDetailBean) {
        mRxManage.compositeDisposable.add(mModel.getEagleDetail(forumDetailBean)
                .subscribeWith(new BaseObserver<EagleDetail>(mContext, false) {
                    @Override
                    public void _onNext(EagleDetail forumDetail) {
                        mView.returnEagleDetail(forumDetail);
                    }

                    @Override
                    public void _onError(String msg) {
                    }
                }));
    }

    /**
     * Sends the play-count update and forwards the response to returnPlayCount.
     */
    public void setPlayCount(PlayCountBean playCountBean) {
        mRxManage.compositeDisposable.add(mModel.getPlayCount(playCountBean)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
                    @Override
                    public void _onNext(BaseResponse baseResponse) {
                        mView.returnPlayCount(baseResponse);
                    }

                    @Override
                    public void _onError(String msg) {
                    }
                }));
    }

    /**
     * Forwards the purchase info to returnBuyInfo, which only logs it.
     */
    public void getBuyInfo(EagleDetailBean forumDetailBean) {
        mRxManage.compositeDisposable.add(mModel.getBuyInfo(forumDetailBean)
                .subscribeWith(new BaseObserver<BookBuyInfo>(mContext,false) {
                    @Override
                    public void _onNext(BookBuyInfo bookBuyInfo) {
                        mView.returnBuyInfo(bookBuyInfo);
                    }

                    @Override
                    public void _onError(String msg) {

                    }
                }));
    }

}
