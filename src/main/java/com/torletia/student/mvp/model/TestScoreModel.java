package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.core.student.mvp.contract.TestScoreApi;
import app.core.student.mvp.mapper.AbilityTestListMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.AbilityTestScoreBean;

import f.a.a.b.o;

public class TestScoreModel implements TestScoreApi {
    @Override
    public o<AbilityTestScoreBean> getAbilityTestList(String code, int current, String perNum) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        // The page index goes out as an int but the page size as a String. Both are forwarded
        // without range checks.
        return api.getAbilityScore(ApiClient.cacheControlHeader(),App.appVersionName, code, current, perNum)
                .map(AbilityTestListMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
