package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.GetSearchBookListBean;

import rx.Observable;

public interface SearchBookDetailContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void bookSearchListRequest(GetSearchBookListBean getSearchBookListBean);

    }

    interface View extends BaseView {
       /**
        * Search results come back as a raw BaseResponse, so the view reads the payload itself with
        * no typed bean.
        */
       void returnBookSearchList(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
       Observable<BaseResponse> getBookSearchList(GetSearchBookListBean getSearchBookListBean);

    }
}
