package com.torletia.student.ui.feature.chinesehomework.fragment;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * Ties the work-list screen together: the presenter sends the query map to Model.requestList, then
 * passes the response to View.returnList or the error message to showErrorTip.
 */
public interface WorkListContract {

    interface View extends BaseView {

        void returnList(BaseResponse res);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void showLoading(String msg);
    }

    interface Model extends BaseModel {

        /**
         * The map holds the query parameters the fragments build, such as page number and task
         * type.
         */
        Observable<BaseResponse> requestList(Map<String, Object> map);
    }

    abstract static class Presenter extends BasePresenter<WorkListContract.View, WorkListContract.Model>{

        public abstract void listRequest(Map<String, Object> map);
    }

}
