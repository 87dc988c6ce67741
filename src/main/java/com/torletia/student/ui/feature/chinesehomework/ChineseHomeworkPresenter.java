/*
 * Sends task-list requests from the view to the model and routes each outcome back to the view.
 */
package com.torletia.student.ui.feature.chinesehomework;

import app.net.BaseObserver;

import com.torletia.student.bean.GetChineseHomeworkBean;
import com.torletia.student.bean.ReciteTaskList;

public class ChineseHomeworkPresenter extends ChineseHomeworkContract.Presenter {
    public void getReciteTaskRequest(GetChineseHomeworkBean bean, boolean showProgress) {
        // The subscription is added to the shared composite so it is disposed along with the
        // presenter's other requests. showProgress is passed on to BaseObserver. Errors reach
        // showErrorTip and each result reaches returnReciteTask.
        mRxManage.compositeDisposable.add(mModel.getReciteTask(bean).subscribeWith(new BaseObserver<ReciteTaskList>(mContext, showProgress) {
            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void _onNext(ReciteTaskList data) {
                mView.returnReciteTask(data);
            }


        }));
    }
}
