package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.BookHisBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.SubmitReadShareBean;

import rx.Observable;

/**
 * This contract covers reading history for a book and publishing a share.
 */
public interface HomeShareContract {

    interface Model extends BaseModel {
        /**
         * Book history is queried with the same bean that is used for book detail.
         */
        Observable<BookHisBean> getBookHis(GetBookDetailBean getBookDetailBean);

        Observable<BaseResponse<String>> publisShare(SubmitReadShareBean submitReadShareBean);



    }

    interface View extends BaseView {
        void returnBookHis(BookHisBean bookHisBean);

        void returnPublisResult(BaseResponse<String> baseResponse);

    }

    /**
     * Each request maps to one Model call and one View return method.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void bookHisRequest(GetBookDetailBean getBookDetailBean);

        public abstract void publisShareRequest(SubmitReadShareBean submitReadShareBean);

    }
}
