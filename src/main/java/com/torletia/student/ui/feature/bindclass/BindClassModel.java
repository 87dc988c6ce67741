/*
 * Submits a BindClassBean through the student service's updateStudent call and returns the
 * response stream.
 */
package com.torletia.student.ui.feature.bindclass;

import app.api.ApiClient;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.bean.BindClassBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * 绑定班级：把 token、年级和班级提交到 register/{version}/updateStudent。
 */
public class BindClassModel implements BindClassContract.Model {

    @Override
    public Observable<BaseResponse> bindClass(BindClassBean bindClassBean) {
        // Same service arguments, cache-control header and "16" as the other models here;
        // SchedulerTransformer applies the stream's threading.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .updateStudent(ApiClient.cacheControlHeader(), "16", bindClassBean)
                .compose(new SchedulerTransformer<>());
    }
}
