/*
 * Declares the contract for the register screen. The view gets a Register result, a failure
 * message or an invite-search BaseResponse, and the model exposes registration and invite account
 * search as RxJava Observables.
 */
package com.torletia.student.ui.feature.register;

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

    interface View extends BaseView {

        void returnRegister(Register register);

        void returnRegisterFailure(String msg);

        void returnInviteSearch(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {

        Observable<Register> registerRequest(RegisterBean mRegisterBean);

        /**
         * Invite search yields a plain BaseResponse with no typed payload.
         */
        Observable<BaseResponse> inviteSearch(InviteBean inviteBean);
    }


    class Presenter extends BasePresenter<View, Model> {

        public void userRegisterRequest(UserRegisterBean bean) {
        }
    }

}
