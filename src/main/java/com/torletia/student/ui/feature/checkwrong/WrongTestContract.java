/*
 * Declares the three roles of the wrong-question screen: the Model returns observables for the two
 * requests, the Presenter starts those requests, and the View receives each result in its own
 * callback or an error message. CheckWrongActivity, WrongTestModel and WrongTestPresenter
 * implement them.
 */
package com.torletia.student.ui.feature.checkwrong;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.WrongTestListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface WrongTestContract {

    interface Model extends BaseModel {
        Observable<WrongTestListBean> getWrongTestList(GetBookDetailBean body);

        /**
         * Takes a loose map, so callers choose which keys to send.
         */
        Observable<BaseResponse> wrongQuestion(Map<String, Object> body);
    }

    interface View extends BaseView {
        void returnWrongTestList(WrongTestListBean listBean);

        void returnWrongQuestion(BaseResponse listBean);

        @Override
        void showErrorTip(String msg);

        void showLoading(String msg);

        @Override
        void stopLoading();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void wrongTestListRequest(GetBookDetailBean userReq);

        public abstract void wrongQuestionRequest(Map<String, Object> objectHashMap);
    }
}
