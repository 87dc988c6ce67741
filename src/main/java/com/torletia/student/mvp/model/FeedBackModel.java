package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import lib.core.student.mvp.contract.FeedBackRepository;
import lib.core.student.mvp.mapper.FeedBackMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.FeedBackBean;

import f.a.a.b.o;

public class FeedBackModel implements FeedBackRepository{
    @Override
    public o<BaseResponse<String>> submitFB(FeedBackBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // The bean is sent as given. FeedBackMapper runs before the transformer, so callers
        // receive its output type, BaseResponse of String.
        return api.saveFeedback(cacheControl,"16",bean)
                .map(FeedBackMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
