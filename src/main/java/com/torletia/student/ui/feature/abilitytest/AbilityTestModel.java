/*
 * Fetches one page of ability-test scores through ApiClient and maps the reply with
 * AbilityTestScoreCast.
 */
package com.torletia.student.ui.feature.abilitytest;

import com.torletia.student.bean.AbilityTestScoreBean;

import io.reactivex.rxjava3.core.Observable;

import app.api.ApiClient;
import app.rx.ability.AbilityTestScoreCast;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;

public class AbilityTestModel implements AbilityTestContract.Model{

    @Override
    public Observable<AbilityTestScoreBean> getAbilityTestList(String customerId,int current, String limit) {
        // customerId, the page number and the page size are passed on unchanged after the
        // cache-control header and a fixed argument; the cast runs before the scheduler
        // transformer is composed.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getAbilityScore(ApiClient.cacheControlHeader(), "16",
                        customerId,current, limit)
                .map(AbilityTestScoreCast.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
