/*
 * Reads reading progress and submits reading-club results. The deprecated getReadProgress sends a
 * GetBookDetailBean to getReadProgress, while readingProgress sends a map to getReadingProgress.
 * Both map through ReadProgressMapper into a ReadProgressBean. submitBookCheck posts a
 * SubmitReadShareBean to updateReadProgress through BaseResponseMapper. Each call builds its own
 * service and header and ends with SchedulerTransformer.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.ReadingProgressModel;
import com.torletia.student.transform.ReadProgressMapper;
import com.torletia.student.transform.BaseResponseMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.ReadProgressBean;
import com.torletia.student.bean.SubmitReadShareBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * @des 阅读进度和提交阅读读书会成果
 */
public class ReadProgressModel implements ReadingProgressModel {
    /**
     * Both this method and readingProgress return a ReadProgressBean, so a caller can switch to
     * the map-based method without changing how it handles results.
     */
    @Deprecated
    public Observable<ReadProgressBean> getReadProgress(GetBookDetailBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getReadProgress(cacheControl, "16", bean)
                .map(ReadProgressMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Forwards the map unchanged to getReadingProgress; the keys it must hold are not checked
     * here.
     */
    @Override
    public Observable<ReadProgressBean> readingProgress(Map<String, Object> map) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getReadingProgress(cacheControl,"16",map)
                .map(ReadProgressMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Posts to the same updateReadProgress endpoint, with the same bean type, as
     * HomeShareModel.publisShare.
     */
    @Override
    public  Observable<BaseResponse<String>> submitBookCheck(SubmitReadShareBean bean){
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.updateReadProgress(cacheControl, "16",bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
