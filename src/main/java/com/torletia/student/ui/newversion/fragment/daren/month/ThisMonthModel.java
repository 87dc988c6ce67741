/*
 * Builds the monthly talent request: gets the ApiClient service for 0, BaseApplication.instance
 * and "2002", calls getMonthCowman with the cache-control header, "16" and the token, maps the
 * reply through TalentShowMonthMapper, then applies SchedulerTransformer.
 */
package com.torletia.student.ui.newversion.fragment.daren.month;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.mapper.talentmonth.TalentShowMonthMapper;

import com.torletia.student.bean.TalentShowMonth;

import io.reactivex.rxjava3.core.Observable;

public class ThisMonthModel implements ThisMonthContract.Model {

    @Override
    public Observable<TalentShowMonth> getTalentThisMonth(String token) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getMonthCowman(ApiClient.cacheControlHeader(), "16", token)
                .map(TalentShowMonthMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
