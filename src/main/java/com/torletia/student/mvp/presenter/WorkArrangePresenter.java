package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.utils.LogUtils;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.GetReadAloudBean;
import com.torletia.student.bean.ReadAloudBean;
import com.torletia.student.bean.UploadVoice;
import com.torletia.student.mvp.contract.WorkArrangeContract;

public class WorkArrangePresenter extends WorkArrangeContract.Presenter {


    /**
     * This presenter never calls stopLoading, so the view must clear any loading state it shows.
     */
    @Override
    public void readAloudRequest(GetReadAloudBean getReadAloudBean) {
        mRxManage.add(mModel
                .getReadAloud(getReadAloudBean)
                .subscribe(new RxSubscriber<ReadAloudBean>(mContext, false) {
                    @Override
                    protected void _onNext(ReadAloudBean data) {
                        mView.returnReadAloud(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed read-aloud fetch is only logged, and the view is not told.
                        LogUtils.loge("请求失败" + message);
                    }
                })
        );
    }

    /**
     * Unlike readAloudRequest, a failed upload is shown to the user through showErrorTip as well
     * as logged.
     */
    @Override
    public void uploadVoiceRequest(UploadVoice uploadVoice) {
        mRxManage.add(mModel
                .uploadVoice(uploadVoice)
                .subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.returnVoiceUpload(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        LogUtils.loge("请求失败"+message);
                    }
                })
        );
    }
}
