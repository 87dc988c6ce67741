/*
 * Loads reading progress for a book and submits a book check, each through mModel with the
 * subscription handed to mRxManage, and passes the decoded response to mView. Neither method
 * changes loading state, and both send failures only to the error log, never to the view.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.ReadProgressBean;
import com.torletia.student.bean.SubmitReadShareBean;
import com.torletia.student.mvp.contract.ReadProgressContract;

public class ReadProgressPresenter extends ReadProgressContract.Presenter {
    @Override
    public void readProgressRequest(GetBookDetailBean bean) {
        mRxManage.add(mModel.getReadProgress(bean).subscribeWith(new BaseObserver<ReadProgressBean>(mContext,false) {
            @Override
            public void _onNext(ReadProgressBean readProgressBean) {
                // The bean is forwarded as received; any shaping of the progress data is left to
                // the view.
                mView.returnReadProgress(readProgressBean);
            }

            @Override
            public void _onError(String message) {
                LogUtils.e(message);
            }
        }));
    }

    @Override
    public void bookCheckRequest(SubmitReadShareBean bean) {
        // The observer is typed BaseResponse<String>, so returnBookCheck receives a response whose
        // payload is declared as a String rather than the raw BaseResponse used by most presenters
        // here.
        mRxManage.add(mModel.submitBookCheck(bean).subscribeWith(new BaseObserver<BaseResponse<String>>(mContext,false) {
            @Override
            public void _onNext(BaseResponse<String> baseResponse) {
                mView.returnBookCheck(baseResponse);
            }

            @Override
            public void _onError(String message) {
                // As in readProgressRequest, the raw message is logged at error level with no
                // prefix and the view is not told.
                LogUtils.e(message);
            }
        }));
    }
}
