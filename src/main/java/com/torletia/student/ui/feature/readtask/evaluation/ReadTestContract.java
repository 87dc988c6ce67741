/*
 * Groups the three roles of the reading test screen. The Model issues three network calls that
 * return Observables, the Presenter (tied to View and Model through BasePresenter) subscribes to
 * them, and the View receives each result through a matching return method. The contract requires
 * only readTestRequest of a presenter; the other two requests exist only on the concrete
 * presenter.
 */
package com.torletia.student.ui.feature.readtask.evaluation;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.ReadTestBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * description：阅读测评
 */

public interface ReadTestContract {

    interface Model extends BaseModel {
        Observable<ReadTestBean> getReadTest(GetBookDetailBean bean);
        Observable<BaseResponse> readTestRequestNew(GetEvaluationBean bean);
        Observable<BaseResponse> getTestResultNew(GetTestResultBean bean);
    }

    interface View extends BaseView {
        void returnReadTest(ReadTestBean bean);
        void returnReadTestNew(BaseResponse baseResponse);
        void returnTestResultNew(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<ReadTestContract.View, ReadTestContract.Model> {
        public abstract void readTestRequest(GetBookDetailBean bean);
    }
}
