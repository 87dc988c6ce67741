package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import lib.core.student.mvp.contract.ChangeBindRepository;
import lib.core.student.mvp.mapper.ChangeBindMapper;
import lib.core.student.mvp.mapper.ChangeBindResultMapper;
import lib.core.student.mvp.mapper.ChangeCodeMapper;
import lib.core.student.mvp.mapper.VerifyCodeMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.MessageCode;

import f.a.a.b.o;

/**
 * Handles the change-binding flow and repeats the plain bind flow. The last two methods hit the
 * same endpoints as BindModel but use different mappers.
 */
public class ChangeBindModel implements ChangeBindRepository {
    @Override
    public o<MessageCode> getChangeCode(GetCodeBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // The change flow asks getChangeVerificationCode. getCode below asks getVerificationCode
        // instead.
        return api.getChangeVerificationCode(cacheControl, "16", bean)
                .map(ChangeCodeMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public o<BindResult> getChangeBind(GetBindMsgBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.changeBind(cacheControl, "16", bean)
                .map(ChangeBindResultMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    public o<MessageCode> getCode(GetCodeBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // Same endpoint as BindModel.getCode, but the reply goes through VerifyCodeMapper here,
        // not MessageCodeMapper.
        return api.getVerificationCode(cacheControl, "16", bean)
                .map(VerifyCodeMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());

    }

    public o<BindResult> getBind(GetBindMsgBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // Mapped by ChangeBindMapper, not by ChangeBindResultMapper, which getChangeBind above
        // uses for its own endpoint.
        return api.saveBind(cacheControl, "16", bean)
                .map(ChangeBindMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }


}
