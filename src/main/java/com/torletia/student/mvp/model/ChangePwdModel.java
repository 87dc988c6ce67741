package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import lib.core.student.mvp.contract.ChangePwdRepository;
import lib.core.student.mvp.mapper.ChangePwdMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.ChangePwdBean;

import f.a.a.b.o;

/**
 * @des 修改密码
 */

public class ChangePwdModel implements ChangePwdRepository{
    @Override
    public o<BaseResponse<String>> changePwd(ChangePwdBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // The bean is sent to updatePassword unchanged. ChangePwdMapper reduces the reply to
        // BaseResponse of String before the scheduler transformer is applied.
        return api.updatePassword(cacheControl, "16",bean)
                .map(ChangePwdMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
