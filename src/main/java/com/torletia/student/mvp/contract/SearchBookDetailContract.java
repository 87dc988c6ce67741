/*
 * Contract for a book search list. bookSearchListRequest and getBookSearchList take the same
 * GetSearchBookListBean query. Results come back as a raw BaseResponse, so this contract does not
 * fix the element type of the list.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetSearchBookListBean;

import io.reactivex.rxjava3.core.Observable;

public interface SearchBookDetailContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void bookSearchListRequest(GetSearchBookListBean getSearchBookListBean);

    }

    interface View extends BaseView {
       void returnBookSearchList(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
       Observable<BaseResponse> getBookSearchList(GetSearchBookListBean getSearchBookListBean);

    }
}
