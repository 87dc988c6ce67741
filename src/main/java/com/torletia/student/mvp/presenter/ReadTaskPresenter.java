package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;
import com.torletia.student.mvp.contract.ReadTaskContract;

/**
 * Presenter for reading tasks, scores, task deletion and goToJust.
 */
public class ReadTaskPresenter extends ReadTaskContract.Presenter {
    /**
     * This is the only request here that stops loading. It does so on both paths, before
     * forwarding the task or showing the tip.
     */
    @Override
    public void readTaskRequest(GetReadTaskBean bean) {
        mRxManage.add(mModel.getReadTask(bean).subscribe(new RxSubscriber<ReadTaskBean>(mContext,false) {
            @Override
            protected void _onNext(ReadTaskBean readTaskBean) {
                mView.stopLoading();
                mView.returnReadTask(readTaskBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Success forwards the score. Failure shows the message as an error tip and leaves loading
     * untouched.
     */
    @Override
    public void readScoreRequest(GetReadTaskBean bean) {
        mRxManage.add(mModel.getReadScore(bean).subscribe(new RxSubscriber<ReadScoreBean>(mContext,false) {
            @Override
            protected void _onNext(ReadScoreBean readScoreBean) {
                mView.returnReadScore(readScoreBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Success forwards the response through returnDeleteResul. Failure shows the message as an
     * error tip.
     */
    @Override
    public void deleteTaskRequest(GetBookDetailBean bean) {
        mRxManage.add(mModel.deleteTask(bean).subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnDeleteResul(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Forwards the response to returnGoToJust. Failure shows the message as an error tip.
     */
    public void goToJust(ToJustBean bean) {
        mRxManage.add(mModel.goToJust(bean).subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnGoToJust(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
