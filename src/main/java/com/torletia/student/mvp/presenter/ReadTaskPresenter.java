/*
 * Drives the reading task screen: loading the task list, loading a reading score, deleting a task,
 * and a goToJust call, each sent through mModel with its subscription held by mRxManage. Every
 * method passes its result to a matching mView callback and reports any failure through
 * showErrorTip. Only readTaskRequest also calls stopLoading, on both its success and failure
 * paths.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;
import com.torletia.student.mvp.contract.ReadTaskContract;

public class ReadTaskPresenter extends ReadTaskContract.Presenter {
    @Override
    public void readTaskRequest(GetReadTaskBean bean) {
        mRxManage.add(mModel.getReadTask(bean).subscribeWith(new BaseObserver<ReadTaskBean>(mContext,false) {
            @Override
            public void _onNext(ReadTaskBean readTaskBean) {
                // stopLoading runs before the task list is delivered and again in _onError, so
                // either outcome ends the loading state this request is expected to have started.
                mView.stopLoading();
                mView.returnReadTask(readTaskBean);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void readScoreRequest(GetReadTaskBean bean) {
        // The score request takes the same GetReadTaskBean type as the task list request, so one
        // request bean can serve both calls.
        mRxManage.add(mModel.getReadScore(bean).subscribeWith(new BaseObserver<ReadScoreBean>(mContext,false) {
            @Override
            public void _onNext(ReadScoreBean readScoreBean) {
                mView.returnReadScore(readScoreBean);
            }

            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void deleteTaskRequest(GetBookDetailBean bean) {
        // Deletion takes a GetBookDetailBean rather than a task bean, and the raw BaseResponse is
        // passed to returnDeleteResul as received.
        mRxManage.add(mModel.deleteTask(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                mView.returnDeleteResul(baseResponse);
            }

            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    public void goToJust(ToJustBean bean) {
        // Like the other methods here, the response is handed over unparsed and a failure message
        // goes to showErrorTip.
        mRxManage.add(mModel.goToJust(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                mView.returnGoToJust(baseResponse);
            }

            @Override
            public void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
