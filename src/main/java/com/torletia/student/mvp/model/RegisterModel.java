/*
 * Sends the registration form and the invite-account search. Both methods look up a StudentApi
 * through ApiClient and call one endpoint with the cache-control header, the app version name and
 * the bean. They then map the reply and compose it with a new SchedulerTransformer.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.RegisterModelApi;
import com.torletia.student.transform.BaseResponseMapper;
import com.torletia.student.transform.RegisterMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.Register;
import com.torletia.student.bean.RegisterBean;
import com.torletia.student.bean.register.InviteBean;

import io.reactivex.rxjava3.core.Observable;

public class RegisterModel implements RegisterModelApi {
    @Override
    public Observable<Register> registerRequest(RegisterBean bean) {
        StudentApi api = ApiClient.getService(0,BaseApplication.appContext, "2002");
        return api.submitRegister(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(RegisterMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    /**
     * inviteSearch makes the same searchAccount call as UserRegisterModel.inviteSearch, so the two
     * stay in step only if they are edited together.
     */
    public Observable<BaseResponse> inviteSearch(InviteBean bean) {
        StudentApi api = ApiClient.getService(0,BaseApplication.appContext, "2002");
        return api.searchAccount(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
