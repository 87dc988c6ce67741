/*
 * Requests the shipping address list from the network service. The request carries the caller's
 * params, a cache-control header and a fixed argument. The response is mapped to BaseResponse
 * through ResultCastFirst, and SchedulerTransformer sets the threads.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import app.api.ApiClient;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;
import app.rx.cast.result.ResultCastFirst;

import app.base.BaseApplication;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class ShippingAddressModel implements ShippingAddressContract.Model {

    @Override
    public Observable<BaseResponse> requestShippingAddressList(Map<String, Object> params) {
        // Nothing runs until the returned Observable is subscribed, as the presenter does.
        return ApiClient.getService(0,BaseApplication.instance,"2002")
                .getAddressListByMap(ApiClient.cacheControlHeader(), "16",params)
                .map(ResultCastFirst.INSTANCE)
                .compose(new SchedulerTransformer<BaseResponse>());
    }
}
