package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.ChangePwdBean;
import com.torletia.student.mvp.contract.ChangePwdContract;

public class ChangePwdPresenter extends ChangePwdContract.Presenter {
        /**
         * Neither path calls stopLoading, so any loading indicator the view shows has to be ended
         * in returnchangePwdResult or showErrorTip.
         */
        @Override
        public void changePwdRequest(ChangePwdBean changePwdBean) {
                mRxManage.add(mModel.changePwd(changePwdBean)
                        .subscribe(new RxSubscriber<BaseResponse<String>>(mContext,false) {
                                @Override
                                protected void _onNext(BaseResponse<String> response) {
                                        mView.returnchangePwdResult(response);
                                }

                                @Override
                                protected void _onError(String s) {
                                        // The error message reaches the user through showErrorTip.
                                        mView.showErrorTip(s);
                                }
                        }));
        }
}
