/*
 * Drives the reading test screen by turning each view request into a model call. Each call is
 * subscribed with a BaseObserver, and the value it delivers goes to the matching View callback.
 * Each subscription is added to mRxManage, which comes from the base class along with mModel,
 * mView and mContext. These must be set before any request method runs.
 */
package com.torletia.student.ui.feature.readtask.evaluation;

import app.net.BaseObserver;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.ReadTestBean;

/**
 * description：阅读测评
 */

public class ReadTestPresenter extends ReadTestContract.Presenter {

    public void readTestRequest(GetBookDetailBean bean) {
        mRxManage.add(mModel.getReadTest(bean).subscribeWith(new BaseObserver<ReadTestBean>(mContext,false) {
            @Override
            public void _onNext(ReadTestBean baseBean) {
                mView.returnReadTest(baseBean);
            }

            @Override
            public void _onError(String message) {

            }
        }));
    }

    public void readTestRequestNew(GetEvaluationBean bean) {
        mRxManage.add(mModel.readTestRequestNew(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseBean) {
                mView.returnReadTestNew(baseBean);
            }

            @Override
            public void _onError(String message) {

            }
        }));
    }

    /**
     * This method is not declared in the contract, so callers need a ReadTestPresenter reference,
     * not the abstract Presenter, to submit results.
     */
    public void testResultRequestNew(GetTestResultBean bean){
        mRxManage.add(mModel.getTestResultNew(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext,false) {
            @Override
            public void _onNext(BaseResponse baseBean) {
                mView.returnTestResultNew(baseBean);
            }

            @Override
            public void _onError(String message) {

            }
        }));
    }
}
