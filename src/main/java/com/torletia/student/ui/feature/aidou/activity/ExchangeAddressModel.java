/*
 * Builds the gift exchange and address list requests in the same shape as the address edit model.
 * Each gets a StudentApi from ApiClient and passes the cache-control header to its endpoint. It
 * maps the result with its own cast object and composes a new SchedulerTransformer.
 */
package com.torletia.student.ui.feature.aidou.activity;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.ui.aidou.rx.ExchangeCastFirst;
import app.ui.aidou.rx.ExchangeCastSecond;

import com.torletia.student.app.App;
import com.torletia.student.bean.GetGiftDetialBean;

import io.reactivex.rxjava3.core.Observable;

public class ExchangeAddressModel implements ExchangeAddressContract.Model{

    @Override
    public Observable<BaseResponse> exchangeGift(GetGiftDetialBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.exchangeIntegral(cacheControl, "16", bean)
                .map(ExchangeCastFirst.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<BaseResponse> getAllAddress() {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // getAddressList takes no bean. Its result becomes the BaseResponse whose data field the
        // activity converts into a list of AddressBean.
        return api.getAddressList(cacheControl, "16")
                .map(ExchangeCastSecond.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
