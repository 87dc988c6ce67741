/*
 * Sends an upload through the model and hands the result to the view: the server reply on success,
 * or the error text on failure.
 */
package com.torletia.student.ui.feature.chinesehomework.record;

import app.net.model.BaseResponse;
import app.net.BaseObserver;
import app.common.AppLogger;

import com.torletia.student.bean.UploadVoice1;

public class RecordPresenter extends RecordContract.Presenter {

    public void uploadVoiceRequest(UploadVoice1 uploadVoice) {
        // The subscription is added to mRxManage's composite disposable, so disposing that
        // container cancels an upload still in flight, and the view callbacks below are then
        // skipped.
        mRxManage.compositeDisposable.add(mModel.uploadVoice(uploadVoice).subscribeWith(new BaseObserver<BaseResponse>(mContext, false) {
            @Override
            public void _onError(String msg) {
                mView.showErrorTip(msg);
                AppLogger.info("请求失败" + msg);
            }

            @Override
            public void _onNext(BaseResponse baseResponse) {
                mView.returnVoiceUpload(baseResponse);
            }
        }));
    }
}
