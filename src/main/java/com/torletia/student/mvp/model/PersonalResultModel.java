/*
 * Sends the personal reading-result request and returns the reply as an Observable for the
 * PersonalResultContract presenter. The request bean goes out with the cache-control header and
 * App.appVersionName. The reply passes through the map unchanged, and SchedulerTransformer is
 * applied before any caller subscribes.
 */
package com.torletia.student.mvp.model;

import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.base.BaseApplication;
import com.torletia.student.app.App;
import com.torletia.student.bean.GetPersonalResult;
import com.torletia.student.bean.PersonalResultBean;
import com.torletia.student.mvp.contract.PersonalResultContract;

import io.reactivex.rxjava3.core.Observable;

/**
 * 个人id，阅读成绩
 */

public class PersonalResultModel implements PersonalResultContract.Model {
        /**
         * Cache-control and App.appVersionName go ahead of the request bean.
         * RxSchedulers.io_main() is composed last, so it applies to the whole chain.
         */
        @Override
        public Observable<PersonalResultBean> getPersonalResult(GetPersonalResult getPersonalResult) {
                // The service arguments are the same ones SearchBookDetailModel uses, so both
                // models get their service from ApiClient in the same way.
                return ApiClient.getService(0, BaseApplication.appContext, "2002")
                        .getPersonalResult(ApiClient.cacheControlHeader(),
                                App.appVersionName, getPersonalResult)
                        .map(personalResultBean -> {
                                return personalResultBean;
                        })
                        .compose(new SchedulerTransformer<>());
        }
}
