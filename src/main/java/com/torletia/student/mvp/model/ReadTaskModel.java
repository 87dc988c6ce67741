package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.core.student.mvp.contract.ReadTaskApi;
import app.core.student.mvp.mapper.DeleteTaskMapper;
import app.core.student.mvp.mapper.GoToJustMapper;
import app.core.student.mvp.mapper.ReadScoreMapper;
import app.core.student.mvp.mapper.ReadTaskListMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.ReadScoreBean;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.bean.ToJustBean;

import f.a.a.b.o;

/**
 * 阅读任务
 */
public class ReadTaskModel implements ReadTaskApi {
    @Override
    public o<ReadTaskBean> getReadTask(GetReadTaskBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext,"2002");
        return api.getReadTaskList(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(ReadTaskListMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    /**
     * Takes the same request bean as getReadTask, but calls the score list endpoint and maps the
     * reply to ReadScoreBean.
     */
    @Override
    public o<ReadScoreBean> getReadScore(GetReadTaskBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.getReadScoreList(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(ReadScoreMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    /**
     * Deletion is keyed by a GetBookDetailBean, the same bean type ReadTestModel uses to fetch
     * questions.
     */
    @Override
    public o<BaseResponse> deleteTask(GetBookDetailBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.deleteReadTask(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(DeleteTaskMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public o<BaseResponse> goToJust(ToJustBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        // Calls queryBeforeHard. After GoToJustMapper the result keeps the plain BaseResponse type
        // rather than a dedicated bean.
        return api.queryBeforeHard(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(GoToJustMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
