package com.torletia.student.ui.feature.register;

import com.torletia.base.baserx.RxSchedulers;
import com.torletia.student.api.Api;
import com.torletia.student.app.AppApplication;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.Register;
import com.torletia.student.bean.RegisterBean;
import com.torletia.student.bean.register.InviteBean;

import rx.Observable;
import rx.functions.Func1;

public class RegisterModel implements RegisterContract.Model{

    @Override
    public Observable<Register> registerRequest(RegisterBean mRegisterBean) {
        // Uses the same Api.getDefault arguments, cache-control header and app code as
        // inviteSearch below. The map returns its input, so subscribers get the Register bean as
        // parsed.
        return Api.getDefault(0, AppApplication.getAppContext(), "2002")
                .register(Api.getCacheControl(),AppApplication.getCode(), mRegisterBean)
                .map(new Func1<Register, Register>() {
                    @Override
                    public Register call(Register longinBean) {
                        return longinBean;
                    }
                }).compose(RxSchedulers.<Register>io_main());
    }

    @Override
    public Observable<BaseResponse> inviteSearch(InviteBean inviteBean) {
        // Only the service call and the body differ from registerRequest. io_main is composed
        // after map, so it covers the whole chain.
        return Api.getDefault(0, AppApplication.getAppContext(), "2002")
                .inviteSearch(Api.getCacheControl(),AppApplication.getCode(), inviteBean)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                }).compose(RxSchedulers.<BaseResponse>io_main());
    }




}
