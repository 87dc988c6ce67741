/*
 * Sends a new shipping address through the shared API client and returns the mapped response as an
 * Observable that SchedulerTransformer has scheduled.
 */
package com.torletia.student.ui.feature.address.addaddress;

import app.api.ApiClient;
import app.rx.cast.other.ResultCastFourth;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.bean.AddNewAddressBean;

import io.reactivex.rxjava3.core.Observable;

public class AddAddressModel implements AddAddressContract.Model {

    /**
     * 添加新的收货地址
     */
  @Override
  public Observable<BaseResponse> addNewAddress(AddNewAddressBean addNewAddressBean) {
    // The service is looked up with fixed arguments on every call. Its raw result is mapped
    // through ResultCastFourth, then moved onto the threads SchedulerTransformer sets.
    return ApiClient.getService(0, BaseApplication.instance,
            "2002")
        .addNewAddress(ApiClient.cacheControlHeader(),
                "16", addNewAddressBean)
        .map(ResultCastFourth.INSTANCE)
        .compose(new SchedulerTransformer());
  }
}
