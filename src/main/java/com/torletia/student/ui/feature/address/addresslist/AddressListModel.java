/*
 * Builds the three address-list requests against the shared API service, each with the same chain.
 * It looks up the service with fixed arguments and calls the endpoint with the cache-control
 * header, a fixed value and the request bean. It maps the raw result through the ResultCast mapper
 * paired with that endpoint and applies SchedulerTransformer.
 */
package com.torletia.student.ui.feature.address.addresslist;

import app.api.ApiClient;
import app.rx.cast.result.ResultCastFirst;
import app.rx.cast.result.ResultCastSecond;
import app.rx.cast.result.ResultCastThird;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.bean.DefaultAddressBean;
import com.torletia.student.bean.GetAddressListBean;
import com.torletia.student.bean.GetDeleteAddressBean;

import io.reactivex.rxjava3.core.Observable;

public class AddressListModel implements AddressListContract.Model {

  /**
   * 删除收货地址
   */
  @Override
  public Observable<BaseResponse> deleteAddress(GetDeleteAddressBean getDeleteAddressBean) {
    return ApiClient.getService(0, BaseApplication.instance,
            "2002")
        .deleteAddress(ApiClient.cacheControlHeader(),
                "16", getDeleteAddressBean)
        .map(ResultCastThird.INSTANCE)
        .compose(new SchedulerTransformer());
  }

  /**
   * 获取所有收货地址
   */
  @Override
  public Observable<BaseResponse> getAllAddress(GetAddressListBean getAddressListBean) {
    return ApiClient.getService(0, BaseApplication.instance,
            "2002")
        .getAllAddress(ApiClient.cacheControlHeader(),
                "16", getAddressListBean)
        .map(ResultCastFirst.INSTANCE)
        .compose(new SchedulerTransformer());
  }

  /**
   * 设置默认收货地址
   */
  @Override
  public Observable<BaseResponse> setDefaultAddress(DefaultAddressBean defaultAddressBean) {
    return ApiClient.getService(0, BaseApplication.instance,
            "2002")
        .setDefaultAddress(ApiClient.cacheControlHeader(),
                "16", defaultAddressBean)
        .map(ResultCastSecond.INSTANCE)
        .compose(new SchedulerTransformer());
  }
}
