/*
 * Sends a GetReadTaskBean to StudentApi's getIntegralList and returns the reply mapped to a
 * MyAidouBean.
 */
package com.torletia.student.ui.feature.aidou.model;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.mapper.bean.AidouCast;
import app.net.SchedulerTransformer;

import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.MyAidouBean;
import com.torletia.student.ui.feature.aidou.contract.MyAidouContract;

import io.reactivex.rxjava3.core.Observable;

public class MyAidouModel implements MyAidouContract.Model {
    @Override
    public Observable<MyAidouBean> getMyaidou(GetReadTaskBean getReadTaskBean) {
        // Builds the service and header on every call, with the same arguments that the other two
        // models use.
        StudentApi instance = ApiClient.getService(0, BaseApplication.instance, "2002");
        String header = ApiClient.cacheControlHeader();
        // AidouCast is applied with map before SchedulerTransformer, so subscribers see only the
        // mapped MyAidouBean.
        return instance.getIntegralList(header, "16", getReadTaskBean)
                .map(AidouCast.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
