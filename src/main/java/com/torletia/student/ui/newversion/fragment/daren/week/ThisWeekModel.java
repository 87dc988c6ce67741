/*
 * Builds the weekly talent-show request. It obtains the API service from ApiClient and calls
 * getWeekCowman with the cache-control header, the fixed "16" argument and the token. It then maps
 * the raw reply to TalentShowWeek and applies SchedulerTransformer.
 */
package com.torletia.student.ui.newversion.fragment.daren.week;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.mapper.talentweek.TalentShowWeekMapper;

import com.torletia.student.bean.TalentShowWeek;

import io.reactivex.rxjava3.core.Observable;

public class ThisWeekModel implements ThisWeekContract.Model {

    @Override
    public Observable<TalentShowWeek> getTalentThisWeek(String token) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getWeekCowman(ApiClient.cacheControlHeader(), "16", token)
                .map(TalentShowWeekMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
