/*
 * Requests a personal result for the given GetPersonalResult through mModel, registers the
 * subscription with mRxManage, and passes the decoded PersonalResultBean to mView on success.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
import com.torletia.student.bean.GetPersonalResult;
import com.torletia.student.bean.PersonalResultBean;
import com.torletia.student.mvp.contract.PersonalResultContract;

public class PersonalResultPresenter extends PersonalResultContract.Presenter{
    @Override
    public void personalResultRequest(GetPersonalResult bean) {
        mRxManage.add(mModel.getPersonalResult(bean).subscribeWith(new BaseObserver<PersonalResultBean>(mContext,false) {
            @Override
            public void _onNext(PersonalResultBean personalResultBean) {
                mView.returnPersonalResult(personalResultBean);
            }

            @Override
            public void _onError(String message) {
                // A failure is only written to the error log with a fixed prefix; no view method
                // runs, so the screen receives nothing on this path.
                LogUtils.e("请求失败"+message);
            }
        }));
    }
}
