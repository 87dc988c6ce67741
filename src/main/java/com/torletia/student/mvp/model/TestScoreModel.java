/*
 * Loads a page of ability-test scores for a code, forwarding current as an int and perNum as a
 * string. It then maps the reply to an AbilityTestScoreBean and composes it with a new
 * SchedulerTransformer. The StudentApi is looked up through ApiClient on each call.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.AbilityTestModel;
import com.torletia.student.transform.AbilityTestScoreMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.AbilityTestScoreBean;

import io.reactivex.rxjava3.core.Observable;

public class TestScoreModel implements AbilityTestModel {
    @Override
    public Observable<AbilityTestScoreBean> getAbilityTestList(String code, int current, String perNum) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.getAbilityScore(ApiClient.cacheControlHeader(),App.appVersionName, code, current, perNum)
                .map(AbilityTestScoreMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
