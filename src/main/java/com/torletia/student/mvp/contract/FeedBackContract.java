package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.FeedBackBean;

import rx.Observable;

public interface FeedBackContract {

    interface Model extends BaseModel {
        Observable<BaseResponse<String>> submitFB(FeedBackBean feedBackBean);
    }

    interface View extends BaseView {
        void returnFBresult(BaseResponse<String> stringBaseResponse);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void fbRequest(FeedBackBean feedBackBean);
    }
}
