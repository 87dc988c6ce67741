package com.torletia.student.ui.feature.readtask.test.readtasknew;

import com.torletia.base.baserx.RxSchedulers;
import com.torletia.student.api.Api;
import com.torletia.student.app.AppApplication;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.ReadTestBean;

import rx.Observable;
import rx.functions.Func1;

public class ReadTestModelNew implements ReadTestContractNew.Model{
    @Override
    public Observable<ReadTestBean> getReadTest(GetBookDetailBean body) {
        // Api.getDefault is called with the same arguments as every model here. The map returns
        // its input unchanged, and io_main is composed last so it wraps the whole chain above it.
        return Api.getDefault(0, AppApplication.getAppContext(), "2002")
                .getReadTest(Api.getCacheControl(),AppApplication.getCode(), body)
                .map(new Func1<ReadTestBean, ReadTestBean>() {
                    @Override
                    public ReadTestBean call(ReadTestBean readTestBean) {
                        return readTestBean;
                    }
                }).compose(RxSchedulers.<ReadTestBean>io_main());
    }
}
