package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.utils.LogUtils;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.mvp.contract.SignUpContract;

public class SignUpPresenter extends SignUpContract.Presenter {

    @Override
    public void judgePhoneRequest(String phoneNum) {
        mRxManage.add(mModel.judgePhone(phoneNum)
                .subscribe(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        // Loading is stopped on both the success and the failure path before the
                        // view gets the result.
                        mView.stopLoading();
                        mView.returnJudgePhone(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopLoading();
                        // Failures are shown through showErrorTip and also logged with the same
                        // message.
                        mView.showErrorTip(message);
                        LogUtils.loge("请求失败" + message);
                    }
                })
        );
    }

}
