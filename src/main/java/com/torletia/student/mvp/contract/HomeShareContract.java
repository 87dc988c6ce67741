/*
 * An MVP contract for loading a book's history and publishing a reading share. Each Model
 * Observable has a matching View callback.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.BookHisBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.SubmitReadShareBean;

import io.reactivex.rxjava3.core.Observable;

public interface HomeShareContract {

    interface Model extends BaseModel {
        Observable<BookHisBean> getBookHis(GetBookDetailBean getBookDetailBean);

        /**
         * Takes a `SubmitReadShareBean` and returns a `BaseResponse<String>`, which is delivered
         * to `returnPublisResult`.
         */
        Observable<BaseResponse<String>> publisShare(SubmitReadShareBean submitReadShareBean);



    }

    interface View extends BaseView {
        void returnBookHis(BookHisBean bookHisBean);

        void returnPublisResult(BaseResponse<String> baseResponse);

    }

    /**
     * Its two abstract requests take the same bean types as the two Model calls.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void bookHisRequest(GetBookDetailBean getBookDetailBean);

        public abstract void publisShareRequest(SubmitReadShareBean submitReadShareBean);

    }
}
