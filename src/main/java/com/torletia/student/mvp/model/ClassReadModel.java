package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import lib.core.student.mvp.contract.ClassReadRepository;
import lib.core.student.mvp.mapper.AreaReadMapper;
import lib.core.student.mvp.mapper.TodayReadMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.ClassReadBean;
import com.torletia.student.bean.GetClassReadBean;

import f.a.a.b.o;

/**
 * @des 班级阅读
 */

public class ClassReadModel implements ClassReadRepository {
    /**
     * Both methods take the same bean and return ClassReadBean. They differ only in endpoint and
     * mapper.
     */
    @Override
    public o<ClassReadBean> getAreaRead(GetClassReadBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // getAreaRead reads getTotalReciteData, while getTodayRead reads getTotalCurrentData. Keep
        // each mapper paired with its own endpoint.
        return api.getTotalReciteData(cacheControl, "16", bean)
                .map(AreaReadMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public o<ClassReadBean> getTodayRead(GetClassReadBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getTotalCurrentData(cacheControl, "16", bean)
                .map(TodayReadMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }


}
