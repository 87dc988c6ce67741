package com.torletia.student.ui.feature.aidou.model;

import com.torletia.base.baserx.RxSchedulers;
import com.torletia.student.api.Api;
import com.torletia.student.app.AppApplication;
import com.torletia.student.bean.ExchangeBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.ui.feature.aidou.contract.ExchangeContract;

import rx.Observable;
import rx.functions.Func1;

/**
 * Fetches one page of exchange records. Token, page and page size travel inside the
 * GetReadTaskBean.
 */
public class ExchangeModel implements ExchangeContract.Model {

    @Override
    public Observable<ExchangeBean> getExchangeList(GetReadTaskBean bean) {
        String baseUrl = "2002";
        return Api.getDefault(0, AppApplication.getAppContext(), baseUrl)
                .getExchangeList(Api.getCacheControl(), AppApplication.getCode(), bean)
                .map(new Func1<ExchangeBean, ExchangeBean>() {
                    @Override
                    public ExchangeBean call(ExchangeBean bean) {
                        // Identity mapping: the response reaches the presenter unchanged, after
                        // the io_main scheduler compose.
                        return bean;
                    }
                }).compose(RxSchedulers.io_main());
    }

}
