/*
 * Contract for a reading-task screen: listing tasks, reading a score and deleting a task.
 * readTaskRequest and readScoreRequest both take a GetReadTaskBean, which is also what getReadTask
 * and getReadScore take. deleteTaskRequest reuses GetBookDetailBean for deleteTask.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadTaskContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void readTaskRequest(GetReadTaskBean getReadTaskBean);

        public abstract void readScoreRequest(GetReadTaskBean getReadTaskBean);

        public abstract void deleteTaskRequest(GetBookDetailBean getBookDetailBean);
    }

    interface View extends BaseView {
        void returnReadTask(ReadTaskBean readTaskBean);

        void returnReadScore(ReadScoreBean readScoreBean);

        /**
         * Pairs by type with Model.goToJust, which takes a ToJustBean and emits a BaseResponse.
         */
        void returnGoToJust(BaseResponse baseResponse);

        /**
         * Receives the BaseResponse that deleteTask emits for the given GetBookDetailBean.
         */
        void returnDeleteResul(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
        Observable<ReadTaskBean> getReadTask(GetReadTaskBean getReadTaskBean);

        Observable<ReadScoreBean> getReadScore(GetReadTaskBean getReadTaskBean);

        Observable<BaseResponse> goToJust(ToJustBean toJustBean);

        Observable<BaseResponse> deleteTask(GetBookDetailBean getBookDetailBean);

    }
}
