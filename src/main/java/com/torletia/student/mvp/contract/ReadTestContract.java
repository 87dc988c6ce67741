/*
 * Contract for loading a book's reading test and related results. getReadTest turns a
 * GetBookDetailBean into a ReadTestBean for returnReadTest. The activity-test call passes bookId
 * and type as plain Strings, in the same order, at both the Presenter and the Model.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.ReadTestBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadTestContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void readTestRequest(GetBookDetailBean getBookDetailBean);
        public abstract void readActivityTestRequest(String bookId,String type);
    }

    interface View extends BaseView {
        void returnReadTest(ReadTestBean readTestBean);
        /**
         * The three BaseResponse callbacks pair, in this order, with readActivityTestRequest,
         * getTestResultNew and queryQuestionHard.
         */
        void returnActivityTest(BaseResponse baseResponse);
        void returnTestResultNew(BaseResponse baseResponse);
        void returnQueryQuestionHard(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
        Observable<ReadTestBean> getReadTest(GetBookDetailBean getBookDetailBean);
        /**
         * Has the same name and parameters as the Presenter method, but returns the Observable
         * instead of void.
         */
        Observable<BaseResponse> readActivityTestRequest(String bookId,String type);
        Observable<BaseResponse> getTestResultNew(GetTestResultBean getTestResultBean);
        Observable<BaseResponse> queryQuestionHard(GetEvaluationBean getEvaluationBean);
    }
}
