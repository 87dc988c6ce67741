/*
 * Contract for account registration and invite search; unlike most contracts here, its Presenter
 * is a concrete class.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.Register;
import com.torletia.student.bean.RegisterBean;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

import io.reactivex.rxjava3.core.Observable;

public interface RegisterContract {

    class Presenter extends BasePresenter<View, Model> {

        public void userRegisterRequest(UserRegisterBean userRegisterBean) {
        }
    }

    interface View extends BaseView {
        void returnRegister(Register registerBean);

        /**
         * Failures arrive as a plain String, separate from returnRegister, which receives the
         * Register item that Model.registerRequest emits.
         */
        void returnRegisterFailure(String error);

        /**
         * Receives the BaseResponse that inviteSearch emits for an InviteBean query.
         */
        void returnInviteSearch(BaseResponse baseResponse);

    }

    interface Model extends BaseModel {
        Observable<Register> registerRequest(RegisterBean registerBean);

        Observable<BaseResponse> inviteSearch(InviteBean inviteBean);
    }
}
