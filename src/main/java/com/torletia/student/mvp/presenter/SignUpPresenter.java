/*
 * Checks a phone number through the model and passes the outcome to the view. On success the raw
 * response goes to returnJudgePhone; on failure the message is shown as an error tip and logged.
 * Both paths stop the loading indicator before anything else.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
import app.net.model.BaseResponse;
import com.torletia.student.mvp.contract.SignUpContract;

public class SignUpPresenter extends SignUpContract.Presenter {

    @Override
    public void judgePhoneRequest(String phoneNum) {
        // The subscription returned by subscribeWith is handed to mRxManage rather than kept in a
        // local field.
        mRxManage.add(mModel.judgePhone(phoneNum)
                .subscribeWith(new BaseObserver<BaseResponse>(mContext, true) {
                    @Override
                    public void _onNext(BaseResponse data) {
                        mView.stopLoading();
                        mView.returnJudgePhone(data);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.stopLoading();
                        mView.showErrorTip(message);
                        LogUtils.e("请求失败" + message);
                    }
                })
        );
    }

}
