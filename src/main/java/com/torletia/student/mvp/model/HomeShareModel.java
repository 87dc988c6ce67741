package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import lib.core.student.mvp.contract.HomeShareRepository;
import lib.core.student.mvp.mapper.BookHisMapper;
import lib.core.student.mvp.mapper.PublishShareMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.BookHisBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.SubmitReadShareBean;

import f.a.a.b.o;

public class HomeShareModel implements HomeShareRepository {
    @Override
    public o<BookHisBean> getBookHis(GetBookDetailBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // getBookHis sends a GetBookDetailBean to getMyBooks, and BookHisMapper turns the reply
        // into BookHisBean.
        return api.getMyBooks(cacheControl, "16", bean)
                .map(BookHisMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public o<BaseResponse<String>> publisShare(SubmitReadShareBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // Same updateReadProgress endpoint as ReadProgressModel.submitBookCheck, but the reply
        // goes through PublishShareMapper instead of SubmitCheckMapper.
        return api.updateReadProgress(cacheControl, "16", bean)
                .map(PublishShareMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
