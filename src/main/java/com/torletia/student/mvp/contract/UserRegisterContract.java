/*
 * Contract for user registration and invite search, where both results arrive as raw BaseResponse
 * values.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

import io.reactivex.rxjava3.core.Observable;

public interface UserRegisterContract {

    class Presenter extends BasePresenter<View, Model> {

    }

    interface View extends BaseView {
        void returnRegister(BaseResponse baseResponse);

        void returnInviteSearch(BaseResponse baseResponse);

    }

    interface Model extends BaseModel {
        /**
         * Takes the UserRegisterBean directly and emits a BaseResponse for returnRegister;
         * inviteSearch pairs with returnInviteSearch the same way.
         */
        Observable<BaseResponse> registerRequest(UserRegisterBean userRegisterBean);

        Observable<BaseResponse> inviteSearch(InviteBean inviteBean);
    }
}
