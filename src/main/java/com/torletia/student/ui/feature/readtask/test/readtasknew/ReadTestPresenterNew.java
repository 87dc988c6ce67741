package com.torletia.student.ui.feature.readtask.test.readtasknew;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.ReadTestBean;

public class ReadTestPresenterNew extends ReadTestContractNew.Presenter{

    /**
     * The subscription goes into mRxManage with the presenter's other subscriptions instead of
     * being dropped.
     */
    public void readTestRequest(GetBookDetailBean body) {
        mRxManage.add(
                mModel.getReadTest(body).subscribe(new RxSubscriber<ReadTestBean>(this.mContext,false) {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(ReadTestBean readTestBean) {
                        // Only a successful response reaches the view.
                        mView.returnReadTest(readTestBean);
                    }
                })
        );
    }
}
