package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.BookDetialBean;
import com.torletia.student.bean.GetBookDetailBean;

import rx.Observable;

/**
 * Book detail and publish calls both return results wrapped in BaseResponse.
 */
public interface BookDetialContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<BookDetialBean>> getBookDetial(GetBookDetailBean getBookDetailBean);

        /**
         * The publish request reuses the same request bean as the detail query.
         */
        Observable<BaseResponse<String>> publish(GetBookDetailBean getBookDetailBean);

    }

    interface View extends BaseView {
        void returnBookDetial(BaseResponse<BookDetialBean> bookDetialBean);

        void returnPublishResult(BaseResponse<String> baseResponse);

    }

    /**
     * Each abstract request corresponds to one Model call and one View return method.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void BookDetialRequest(GetBookDetailBean getBookDetailBean);

        public abstract void publishRequest(GetBookDetailBean getBookDetailBean);

    }
}
