package com.torletia.student.mvp.model;

import com.torletia.base.baserx.RxSchedulers;
import com.torletia.student.api.Api;
import com.torletia.student.app.AppApplication;
import com.torletia.student.bean.GetPersonalResult;
import com.torletia.student.bean.PersonalResultBean;
import com.torletia.student.mvp.contract.PersonalResultContract;

import rx.Observable;

/**
 * 个人id，阅读成绩
 */

public class PersonalResultModel implements PersonalResultContract.Model {
        /**
         * Cache-control and AppApplication.getCode() go ahead of the request bean.
         * RxSchedulers.io_main() is composed last, so it applies to the whole chain.
         */
        @Override
        public Observable<PersonalResultBean> getPersonalResult(GetPersonalResult getPersonalResult) {
                return Api.getDefault(0, AppApplication.getAppContext(), "2002")
                        .getPersonalResult(Api.getCacheControl(),
                                AppApplication.getCode(), getPersonalResult)
                        .map(personalResultBean -> {
                                // Identity map: the bean passes through unchanged.
                                return personalResultBean;
                        })
                        .compose(RxSchedulers.io_main());
        }
}
