/*
 * Covers the read-aloud assignment flow: fetching the read-aloud list and uploading a recording.
 * Each method gets a StudentApi from ApiClient and sends the cache-control header and the app
 * version name with its bean. It then maps the reply and composes it with a new
 * SchedulerTransformer.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.base2.BaseModel;
import com.torletia.student.transform.ReadAloudMapper;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.GetReadAloudBean;
import com.torletia.student.bean.ReadAloudBean;
import com.torletia.student.bean.UploadVoice;

import io.reactivex.rxjava3.core.Observable;

public class WorkArrangeModel implements BaseModel {
    /**
     * ReadAloudMapper turns the list reply into a ReadAloudBean, while the upload keeps the
     * generic BaseResponse.
     */
    public Observable<ReadAloudBean> getReadAloud(GetReadAloudBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.appContext, "2002");
        return api.getReadAloudList(ApiClient.cacheControlHeader(), App.appVersionName, bean)
                .map(ReadAloudMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }


    /**
     * 上传朗读音频
     */
    public Observable<BaseResponse> uploadVoice(UploadVoice uploadVoice){
        StudentApi api = ApiClient.getService(0, BaseApplication.appContext, "2002");
        return api.uploadReciteTask(ApiClient.cacheControlHeader(), App.appVersionName, uploadVoice)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
