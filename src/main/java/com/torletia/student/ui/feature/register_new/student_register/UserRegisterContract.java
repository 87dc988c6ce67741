package com.torletia.student.ui.feature.register_new.student_register;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

import rx.Observable;

/**
 * Contract for the student registration flow. Both calls return a plain BaseResponse, and the view
 * declares no failure callback.
 */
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
