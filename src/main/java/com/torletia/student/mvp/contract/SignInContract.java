/*
 * Contract for sign-in and the sign-in list. signIn sends a TokenBean and emits the DataBean that
 * returnSignIn takes.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.DataBean;
import com.torletia.student.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

public interface SignInContract {
    class Presenter extends BasePresenter<View, Model> {

    }

    interface View extends BaseView {
        void returnSignIn(DataBean dataBean);

        void returnSignList(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
        Observable<DataBean> signIn(TokenBean tokenBeanRegisterBean);

        /**
         * year is an int, not a String like userId, and this contract does not check its range.
         */
        Observable<BaseResponse> getSignList(String userId,int year);


    }
}
