/*
 * Issues the reading-task requests: the task list, the score list, deleting a task, and the
 * queryBeforeHard call behind goToJust. Every method follows one pattern. It looks up a StudentApi
 * through ApiClient with fixed arguments and calls one endpoint with the cache-control header, the
 * app version name and the bean. It then maps the reply and composes it with a new
 * SchedulerTransformer. No fields exist, so the methods do not depend on one another.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import com.torletia.student.transform.BaseResponseMapper;
import com.torletia.student.transform.ReadScoreMapper;
import com.torletia.student.transform.ReadTaskMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * 阅读任务
 */
public class ReadTaskModel implements app.student.contract.ReadTaskModel {
    @Override
    public Observable<ReadTaskBean> getReadTask(GetReadTaskBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext,"2002");
        return api.getReadTaskList(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(ReadTaskMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    /**
     * getReadScore takes the same GetReadTaskBean as getReadTask, so one request bean can drive
     * both the task list and the score list.
     */
    @Override
    public Observable<ReadScoreBean> getReadScore(GetReadTaskBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.getReadScoreList(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(ReadScoreMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<BaseResponse> deleteTask(GetBookDetailBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.deleteReadTask(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    /**
     * goToJust calls queryBeforeHard and yields only the generic BaseResponse after
     * BaseResponseMapper, so no typed bean comes back.
     */
    @Override
    public Observable<BaseResponse> goToJust(ToJustBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.queryBeforeHard(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
