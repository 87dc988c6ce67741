package com.torletia.student.ui.feature.register_new.student_register;

import com.torletia.base.baserx.RxSchedulers;
import com.torletia.student.api.Api;
import com.torletia.student.app.AppApplication;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.register.InviteBean;
import com.torletia.student.bean.register.UserRegisterBean;

import rx.Observable;
import rx.functions.Func1;

public class UserRegisterModel implements UserRegisterContract.Model {

    @Override
    public Observable<BaseResponse> registerRequest(UserRegisterBean userRegisterBean) {
        // Same base arguments as inviteSearch: Api.getDefault, the cache-control header and the
        // app code. The map passes the response through as is.
        return Api.getDefault(0, AppApplication.getAppContext(), "2002")
                .userRegister(Api.getCacheControl(), AppApplication.getCode(), userRegisterBean)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse response) {
                        return response;
                    }
                }).compose(RxSchedulers.<BaseResponse>io_main());
    }

    @Override
    public Observable<BaseResponse> inviteSearch(InviteBean inviteBean) {
        // Only the service call and the body differ from registerRequest. io_main is composed
        // last, so it wraps the whole chain.
        return Api.getDefault(0, AppApplication.getAppContext(), "2002")
                .inviteSearch(Api.getCacheControl(), AppApplication.getCode(), inviteBean)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                }).compose(RxSchedulers.<BaseResponse>io_main());
    }
}
