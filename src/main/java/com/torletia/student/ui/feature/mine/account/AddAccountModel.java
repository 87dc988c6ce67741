/*
 * Builds both account requests on the same StudentApi service with the same cache-control header.
 * Each passes fixed arguments plus the caller's data, maps the result to BaseResponse through a
 * cast object and composes a SchedulerTransformer.
 */
package com.torletia.student.ui.feature.mine.account;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.feature.account.CastToRecordG;
import app.feature.account.CastToRecordH;

import com.torletia.student.app.App;
import com.torletia.student.bean.VCodeBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class AddAccountModel implements AddAccountContract.Model {
    @Override
    public Observable<BaseResponse> getCode(VCodeBean vCodeBean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String header = ApiClient.cacheControlHeader();
        String appVersionName = App.appVersionName;
        // Phone and type are read from the bean at this point, so a null bean throws here, before
        // any observable exists.
        return api.getPhoneVerifyCode(header, "16", vCodeBean.getPhone(), vCodeBean.getType())
                .map(CastToRecordG.INSTANCE)
                .compose(new SchedulerTransformer<BaseResponse>());
    }

    @Override
    public Observable<BaseResponse> insertBindAccount(Map<String, Object> vCodeBean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String header = ApiClient.cacheControlHeader();
        String appVersionName = App.appVersionName;
        // The map goes to the API unchanged, so the request carries exactly the keys and values
        // the caller put in it.
        return api.insertBindAccount(header, "16", vCodeBean)
                .map(CastToRecordH.INSTANCE)
                .compose(new SchedulerTransformer<BaseResponse>());
    }
}
