package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

import rx.Observable;

public interface UserRegisterContract {

    /**
     * A concrete presenter declaring no methods; registration and invite search results both come
     * back as raw BaseResponse.
     */
    class Presenter extends BasePresenter<View, Model> {

    }

    interface View extends BaseView {
        void returnRegister(BaseResponse baseResponse);

        void returnInviteSearch(BaseResponse baseResponse);

    }

    interface Model extends BaseModel {
        Observable<BaseResponse> registerRequest(UserRegisterBean userRegisterBean);

        /**
         * Uses the same InviteBean type as RegisterContract's inviteSearch.
         */
        Observable<BaseResponse> inviteSearch(InviteBean inviteBean);
    }
}
