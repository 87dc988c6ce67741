/*
 * Contract for fetching a test result from a GetTestResultBean query.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.TestResultBean;

import io.reactivex.rxjava3.core.Observable;

public interface TestResultContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void testResultRequest(GetTestResultBean getTestResultBean);
    }

    interface View extends BaseView {
        /**
         * Receives the whole BaseResponse<TestResultBean> rather than an unwrapped bean, matching
         * getTestResult, so the View reads the payload out of the response itself.
         */
        void returnTestResult(BaseResponse<TestResultBean> baseResponse);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<TestResultBean>> getTestResult(GetTestResultBean getTestResultBean);
    }
}
