/*
 * An MVP contract for loading book detail and publishing against the same book. Both Model calls
 * take a `GetBookDetailBean` and return `BaseResponse`-wrapped Observables, each handled by one
 * View callback.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.BookDetialBean;
import com.torletia.student.bean.GetBookDetailBean;

import io.reactivex.rxjava3.core.Observable;

public interface BookDetialContract {
    interface Model extends BaseModel {
        Observable<BaseResponse<BookDetialBean>> getBookDetial(GetBookDetailBean getBookDetailBean);

        Observable<BaseResponse<String>> publish(GetBookDetailBean getBookDetailBean);

    }

    interface View extends BaseView {
        void returnBookDetial(BaseResponse<BookDetialBean> bookDetialBean);

        void returnPublishResult(BaseResponse<String> baseResponse);

    }

    /**
     * The two abstract requests take the same bean type as the Model calls they are named after.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void BookDetialRequest(GetBookDetailBean getBookDetailBean);

        public abstract void publishRequest(GetBookDetailBean getBookDetailBean);

    }
}
