/*
 * Requests read-test data through the model and passes each emitted ReadTestBean to the view's
 * returnReadTest callback.
 */
package com.torletia.student.ui.feature.readtask.test.readtasknew;

import app.net.BaseObserver;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.ReadTestBean;

public class ReadTestPresenterNew extends ReadTestContractNew.Presenter{

    public void readTestRequest(GetBookDetailBean body) {
        // Keeps the subscription in mRxManage next to the presenter's other requests rather than
        // dropping the returned observer.
        mRxManage.add(
                mModel.getReadTest(body).subscribeWith(new BaseObserver<ReadTestBean>(this.mContext,false) {
                    @Override
                    public void _onError(String message) {

                    }

                    @Override
                    public void _onNext(ReadTestBean readTestBean) {
                        mView.returnReadTest(readTestBean);
                    }
                })
        );
    }
}
