/*
 * Submits a password change and reports the server's BaseResponse to the ChangePwdContract view. A
 * failure shows its message through showErrorTip. Neither path calls stopLoading.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.ChangePwdBean;
import com.torletia.student.mvp.contract.ChangePwdContract;

public class ChangePwdPresenter extends ChangePwdContract.Presenter {
        @Override
        public void changePwdRequest(ChangePwdBean changePwdBean) {
                mRxManage.add(mModel.changePwd(changePwdBean)
                        .subscribeWith(new BaseObserver<BaseResponse<String>>(mContext,false) {
                                @Override
                                public void _onNext(BaseResponse<String> response) {
                                        // The whole response wrapper goes to the view, which has
                                        // to read the success state from it.
                                        mView.returnchangePwdResult(response);
                                }

                                @Override
                                public void _onError(String s) {
                                        mView.showErrorTip(s);
                                }
                        }));
        }
}
