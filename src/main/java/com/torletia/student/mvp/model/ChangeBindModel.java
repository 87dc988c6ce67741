/*
 * Handles changing a binding: two methods ask for a verification code and two submit a binding.
 * getChangeCode and getChangeBind call the endpoints for a change. getCode and getBind call the
 * same getVerificationCode and saveBind endpoints, with the same mappers, as BindModel. Every
 * method repeats the service lookup, cache-control header, call with "16", mapping and
 * SchedulerTransformer. The class holds no state, so it enforces no order between requesting a
 * code and binding.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import com.torletia.student.transform.BindResultMapper;
import com.torletia.student.transform.MessageCodeMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.MessageCode;

import io.reactivex.rxjava3.core.Observable;

public class ChangeBindModel implements app.student.contract.ChangeBindModel {
    /**
     * Uses MessageCodeMapper, as getCode does, so both code requests give the caller a MessageCode
     * of the same type.
     */
    @Override
    public Observable<MessageCode> getChangeCode(GetCodeBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getChangeVerificationCode(cacheControl, "16", bean)
                .map(MessageCodeMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Mapped with BindResultMapper, as getBind is; the two methods differ only in the endpoint,
     * changeBind versus saveBind.
     */
    @Override
    public Observable<BindResult> getChangeBind(GetBindMsgBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.changeBind(cacheControl, "16", bean)
                .map(BindResultMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    public Observable<MessageCode> getCode(GetCodeBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getVerificationCode(cacheControl, "16", bean)
                .map(MessageCodeMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());

    }

    /**
     * This saveBind chain is written out the same way in BindModel and PersonInfoModel, so a
     * change to this request must be made in all three places.
     */
    public Observable<BindResult> getBind(GetBindMsgBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.saveBind(cacheControl, "16", bean)
                .map(BindResultMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }


}
