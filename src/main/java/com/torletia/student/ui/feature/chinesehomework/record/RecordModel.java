/*
 * Sends an UploadVoice1 body through uploadReciteTaskNew and returns the response as an Observable
 * for the record presenter.
 */
package com.torletia.student.ui.feature.chinesehomework.record;

import app.api.ApiClient;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.bean.UploadVoice1;

import io.reactivex.rxjava3.core.Observable;

/**
 * 提交朗读作业：录音上传到 OSS 后，把任务和音频地址交给 reciteTask/{version}/uploadTaskNew。
 */
public class RecordModel implements RecordContract.Model {

    @Override
    public Observable<BaseResponse> uploadVoice(UploadVoice1 uploadVoice1) {
        // The body is passed through unchanged; SchedulerTransformer is composed last, so the
        // caller receives the response on its configured schedulers.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .uploadReciteTaskNew(ApiClient.cacheControlHeader(), "16", uploadVoice1)
                .compose(new SchedulerTransformer<>());
    }
}
