/*
 * Fetches a test result for the given query bean and forwards the typed response to
 * returnTestResult. Neither callback calls stopLoading, and a failure triggers no view callback at
 * all.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.TestResultBean;
import com.torletia.student.mvp.contract.TestResultContract;

public class TestResultPresenter extends TestResultContract.Presenter {
    @Override
    public void testResultRequest(GetTestResultBean getTestResultBean) {
        mRxManage.add(mModel
                .getTestResult(getTestResultBean)
                .subscribeWith(new BaseObserver<BaseResponse<TestResultBean>>(mContext,false) {
                    @Override
                    public void _onNext(BaseResponse<TestResultBean> data) {
                        mView.returnTestResult(data);
                    }

                    // Failures end here with no view call, so the view receives neither a result
                    // nor an error message.
                    @Override
                    public void _onError(String message) {
                    }
                })
        );
    }
}
