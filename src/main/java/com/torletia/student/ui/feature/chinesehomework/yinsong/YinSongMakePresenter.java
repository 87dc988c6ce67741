/*
 * Turns each request into a Model call and subscribes to the result with a BaseObserver. Each
 * subscription is added to mRxManage's composite so it can be disposed along with the others. On
 * success the presenter stops the loading indicator and hands the raw response to the matching
 * View return method. On failure it shows the error tip, then stops loading. The presenter never
 * checks whether the response succeeded and leaves that to the View.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import app.net.model.BaseResponse;
import app.net.BaseObserver;

import java.util.Map;

public class YinSongMakePresenter extends YinSongMakeContract.Presenter {

    /**
     * 扣分
     */
    @Override
    public void deductPointRequest(Map<String, Object> params) {
        // The Disposable from subscribeWith goes into the shared composite, so disposing the
        // composite cancels this request.
        mRxManage.compositeDisposable.add(mModel.requestDeductPoint(params).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onError(String msg) {
                // The error path shows the message before stopping the loader, while the success
                // path stops the loader before delivering the response.
                mView.showErrorTip(msg);
                mView.stopLoading();
            }

            @Override
            public void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnDeductPoint(baseResponse);
            }
        }));
    }

    /**
     * 获取详情页面
     */
    @Override
    public void detailRequest(int taskId) {
        // Same pattern for the detail request; the response goes to returnDetail.
        mRxManage.compositeDisposable.add(mModel.requestDetail(taskId).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onError(String msg) {
                mView.showErrorTip(msg);
                mView.stopLoading();
            }

            @Override
            public void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnDetail(baseResponse);
            }
        }));
    }

    /**
     * 提交背诵
     */
    @Override
    public void submitReciteRequest(Map<String, Object> params) {
        // Same pattern for the submission; the response goes to returnSubmitRecite.
        mRxManage.compositeDisposable.add(mModel.requestSubmitRecite(params).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onError(String msg) {
                mView.showErrorTip(msg);
                mView.stopLoading();
            }

            @Override
            public void _onNext(BaseResponse baseResponse) {
                mView.stopLoading();
                mView.returnSubmitRecite(baseResponse);
            }
        }));
    }


}
