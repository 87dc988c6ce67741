/*
 * Submits a password change. The ChangePwdBean goes to updatePassword with the cache-control
 * header and "16", and the reply passes through BaseResponseMapper and SchedulerTransformer.
 * Unlike most of the other models, it does not read the app version name.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.bean.ChangePwdBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * @des 修改密码
 */

public class ChangePwdModel implements app.student.contract.ChangePwdModel{
    @Override
    public Observable<BaseResponse<String>> changePwd(ChangePwdBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        return api.updatePassword(cacheControl, "16",bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
