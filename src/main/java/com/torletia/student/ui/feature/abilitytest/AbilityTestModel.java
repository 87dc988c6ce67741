package com.torletia.student.ui.feature.abilitytest;

import com.torletia.student.app.App;
import com.torletia.student.bean.AbilityTestScoreBean;

import io.reactivex.rxjava3.core.Observable;

import app.api.ApiClient;
import shared.core.app.ui.feature.ability.ResultAbilityTestScoreCast;
import shared.core.lib.config.ApiConfig;
import app.net.SchedulerTransformer;

/**
 * Fetches one page of scores. ResultAbilityTestScoreCast maps the reply before
 * SchedulerTransformer is applied, so subscribers get the mapped bean, not the raw response.
 */
public class AbilityTestModel implements AbilityTestContract.Model{

    @Override
    public Observable<AbilityTestScoreBean> getAbilityTestList(String customerId,int current, String limit) {
        String appVersionName = App.appVersionName;
        return ApiClient.getService(0, ApiConfig.BASE_URL, "2002")
                .getAbilityScore(ApiClient.cacheControlHeader(), "16",
                        customerId,current, limit)
                .map(ResultAbilityTestScoreCast.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
