package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.TestResultBean;

import rx.Observable;

public interface TestResultContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void testResultRequest(GetTestResultBean getTestResultBean);
    }

    interface View extends BaseView {
        /**
         * Typed as BaseResponse<TestResultBean> to match getTestResult, so the result passes from
         * model to view unchanged.
         */
        void returnTestResult(BaseResponse<TestResultBean> baseResponse);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<TestResultBean>> getTestResult(GetTestResultBean getTestResultBean);
    }
}
