/*
 * Runs the history request for the detail screen. It subscribes to the model's Observable with a
 * BaseObserver and adds the subscription to mRxManage. A result is sent to the view through
 * stopLoading and then returnTestHistory. On error only stopLoading runs; the message goes
 * nowhere, so the screen keeps its empty list.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory.historylistdetail;

import app.net.BaseObserver;

import com.torletia.student.bean.GetTestHistoryBean;
import com.torletia.student.bean.TestHistory;

public class TestHistoryPresenter extends TestHistoryContract.Presenter {
    public void getTestHistory(GetTestHistoryBean getStudentArticlePassRateBean) {
        mRxManage.add(mModel.getTestHistory(getStudentArticlePassRateBean)
                .subscribeWith(new BaseObserver<TestHistory>(mContext, false) {
                    @Override
                    public void _onNext(TestHistory testHistory) {
                        mView.stopLoading();
                        mView.returnTestHistory(testHistory);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        mView.stopLoading();
                    }
                }));
    }
}
