package com.torletia.student.mvp.presenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.utils.LogUtils;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.ReadTestBean;
import com.torletia.student.mvp.contract.ReadTestContract;

/**
 * Presenter for reading tests, activity tests, question difficulty and test results.
 */
public class ReadTestPresenter extends ReadTestContract.Presenter {
    /**
     * Success forwards the test bean unchanged. Failure is logged only.
     */
    @Override
    public void readTestRequest(GetBookDetailBean bean) {
        mRxManage.add(mModel.getReadTest(bean).subscribe(new RxSubscriber<ReadTestBean>(mContext,false) {
            @Override
            protected void _onNext(ReadTestBean readTestBean) {
                mView.returnReadTest(readTestBean);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.loge("异常：" + message);
            }
        }));
    }

    /**
     * packageLocation and userId are passed to the model as given. Failure is logged only, so the
     * view gets no callback.
     */
    @Override
    public void readActivityTestRequest(String packageLocation, String userId) {
        mRxManage.add(mModel.readActivityTestRequest(packageLocation, userId).subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnActivityTest(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.loge("异常：" + message);
            }
        }));
    }

    /**
     * Forwards the response to returnQueryQuestionHard. Failure is logged only.
     */
    public void queryQuestionHard(GetEvaluationBean bean) {
        mRxManage.add(mModel.queryQuestionHard(bean).subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnQueryQuestionHard(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                LogUtils.loge("异常：" + message);
            }
        }));
    }

    /**
     * Only a successful response reaches returnTestResultNew. A failure produces no callback and
     * no log.
     */
    public void testResultRequestNew(GetTestResultBean bean) {
        mRxManage.add(mModel.getTestResultNew(bean).subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnTestResultNew(baseResponse);
            }

            @Override
            protected void _onError(String message) {

            }
        }));
    }
}
