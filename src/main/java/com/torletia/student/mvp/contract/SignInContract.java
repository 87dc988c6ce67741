package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.DataBean;
import com.torletia.student.bean.TokenBean;

import rx.Observable;

public interface SignInContract {
    /**
     * A concrete presenter with no request methods; the View callbacks take the results of signIn
     * and getSignList.
     */
    class Presenter extends BasePresenter<View, Model> {

    }

    interface View extends BaseView {
        void returnSignIn(DataBean dataBean);

        void returnSignList(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
        Observable<DataBean> signIn(TokenBean tokenBeanRegisterBean);

        /**
         * year is an int passed alongside the userId string.
         */
        Observable<BaseResponse> getSignList(String userId,int year);


    }
}
