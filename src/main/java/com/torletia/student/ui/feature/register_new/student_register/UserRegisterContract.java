/*
 * Declares the contract for student registration. Registration and invite account search both come
 * from the model as RxJava Observables and both hand a plain BaseResponse to the view, while the
 * presenter base adds nothing of its own.
 */
package com.torletia.student.ui.feature.register_new.student_register;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

import io.reactivex.rxjava3.core.Observable;

public interface UserRegisterContract {

    interface View extends BaseView {

        void returnRegister(BaseResponse response);

        void returnInviteSearch(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {

        Observable<BaseResponse> registerRequest(UserRegisterBean userRegisterBean);

        Observable<BaseResponse> inviteSearch(InviteBean inviteBean);
    }


    class Presenter extends BasePresenter<View, Model> {
    }

}
