/*
 * Contract for a book's reading progress and for submitting a book check. readProgressRequest
 * takes the same GetBookDetailBean that getReadProgress needs, and the ReadProgressBean it emits
 * matches returnReadProgress.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.ReadProgressBean;
import com.torletia.student.bean.SubmitReadShareBean;

import io.reactivex.rxjava3.core.Observable;

public interface ReadProgressContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void readProgressRequest(GetBookDetailBean getBookDetailBean);

        public abstract void bookCheckRequest(SubmitReadShareBean submitReadShareBean);
    }

    interface View extends BaseView {
        void returnReadProgress(ReadProgressBean readProgressBean);

        /**
         * Typed as BaseResponse<String> to match what submitBookCheck emits, unlike the raw
         * BaseResponse used by most other callbacks here.
         */
        void returnBookCheck(BaseResponse<String> baseResponse);
    }

    interface Model extends BaseModel {
        Observable<ReadProgressBean> getReadProgress(GetBookDetailBean getBookDetailBean);

        Observable<BaseResponse<String>> submitBookCheck(SubmitReadShareBean getSubmitReadShareBean);
    }
}
