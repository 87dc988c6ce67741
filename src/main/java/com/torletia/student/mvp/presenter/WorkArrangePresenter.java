/*
 * Runs two requests for a reading assignment: fetching the read-aloud content and uploading a
 * recorded voice. Results are delivered to separate view callbacks. Neither path calls
 * stopLoading, and they differ on failure: the content fetch only logs, while the upload also
 * shows an error tip.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetReadAloudBean;
import com.torletia.student.bean.ReadAloudBean;
import com.torletia.student.bean.UploadVoice;
import com.torletia.student.mvp.contract.WorkArrangeContract;

public class WorkArrangePresenter extends WorkArrangeContract.Presenter {


    /**
     * The response is parsed directly into ReadAloudBean and passed to returnReadAloud without
     * unwrapping.
     */
    @Override
    public void readAloudRequest(GetReadAloudBean getReadAloudBean) {
        mRxManage.add(mModel
                .getReadAloud(getReadAloudBean)
                .subscribeWith(new BaseObserver<ReadAloudBean>(mContext, false) {
                    @Override
                    public void _onNext(ReadAloudBean data) {
                        mView.returnReadAloud(data);
                    }

                    // A fetch failure is only logged, so the view shows nothing to the user.
                    @Override
                    public void _onError(String message) {
                        LogUtils.e("请求失败" + message);
                    }
                })
        );
    }

    /**
     * Sends the voice upload bean and passes the raw BaseResponse to returnVoiceUpload.
     */
    @Override
    public void uploadVoiceRequest(UploadVoice uploadVoice) {
        mRxManage.add(mModel
                .uploadVoice(uploadVoice)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void _onNext(BaseResponse data) {
                        mView.returnVoiceUpload(data);
                    }

                    // Unlike the read-aloud fetch, an upload failure is shown to the user as well
                    // as logged.
                    @Override
                    public void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.e("请求失败"+message);
                    }
                })
        );
    }
}
