/*
 * An MVP contract for a paged message list and for marking one message read. Each Model Observable
 * has a View callback, and the Presenter declares a request with the same parameters for each.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.MessageBean;

import io.reactivex.rxjava3.core.Observable;

public interface MessageContract {

    interface Model extends BaseModel {
        /**
         * The book id, page and page size are all passed as Strings.
         */
        Observable<MessageBean> getMessageList(String bookId,String page,String size);

        Observable<BaseResponse> hasRead(String messageId);

    }

    interface View extends BaseView {
        void returnHasReadResult(BaseResponse baseResponse);

        void returnMessageList(MessageBean messageBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Takes the same three String arguments as `getMessageList`.
         */
        public abstract void messageListRequest(String bookId,String page,String size);

        public abstract void hasReadRequest(String messageId);

    }
}
