/*
 * Handles reading test requests: fetching a test for a book, an activity test identified by
 * package location and user, a query named queryQuestionHard, and a new-style test result request.
 * Each goes through mModel, has its observer registered with mRxManage, and passes the response to
 * its own mView callback. None of them changes loading state or shows an error tip; the first
 * three log failures with a fixed prefix.
 */
package com.torletia.student.mvp.presenter;

import app.net.BaseObserver;
import com.blankj.utilcode.util.LogUtils;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.ReadTestBean;
import com.torletia.student.mvp.contract.ReadTestContract;

public class ReadTestPresenter extends ReadTestContract.Presenter {
    @Override
    public void readTestRequest(GetBookDetailBean bean) {
        mRxManage.add(mModel.getReadTest(bean).subscribeWith(new BaseObserver<ReadTestBean>(mContext,false) {
            @Override
            public void _onNext(ReadTestBean readTestBean) {
                // The bean reaches the view unchanged; the view is responsible for reading the
                // test data out of it.
                mView.returnReadTest(readTestBean);
            }

            @Override
            public void _onError(String message) {
                // The failure message is logged at error level with a fixed prefix, and the view
                // gets no callback.
                LogUtils.e("异常：" + message);
            }
        }));
    }

    @Override
    public void readActivityTestRequest(String packageLocation, String userId) {
        // Both strings are forwarded to the model unchanged and in the same order, and the reply
        // is delivered as a raw BaseResponse.
        mRxManage.add(mModel.readActivityTestRequest(packageLocation, userId).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                mView.returnActivityTest(baseResponse);
            }

            @Override
            public void _onError(String message) {
                LogUtils.e("异常：" + message);
            }
        }));
    }

    public void queryQuestionHard(GetEvaluationBean bean) {
        mRxManage.add(mModel.queryQuestionHard(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                // The raw BaseResponse from the query is passed to returnQueryQuestionHard without
                // being converted to a specific bean.
                mView.returnQueryQuestionHard(baseResponse);
            }

            @Override
            public void _onError(String message) {
                LogUtils.e("异常：" + message);
            }
        }));
    }

    public void testResultRequestNew(GetTestResultBean bean) {
        mRxManage.add(mModel.getTestResultNew(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseResponse) {
                // Success is forwarded to returnTestResultNew; unlike the three methods above,
                // this method's error handler has an empty body, so a failure is neither logged
                // nor shown.
                mView.returnTestResultNew(baseResponse);
            }

            @Override
            public void _onError(String message) {

            }
        }));
    }
}
