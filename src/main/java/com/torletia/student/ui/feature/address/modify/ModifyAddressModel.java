/*
 * Implements the editing model with two server calls that share one chain: service lookup with
 * fixed arguments, endpoint call with the cache-control header, result mapping, then
 * SchedulerTransformer. The create call is the same chain as in AddAddressModel, including
 * ResultCastFourth.
 */
package com.torletia.student.ui.feature.address.modify;

import app.api.ApiClient;
import app.rx.cast.other.ResultCastFourth;
import app.rx.cast.other.ResultCastSixth;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.bean.AddNewAddressBean;

import io.reactivex.rxjava3.core.Observable;

public class ModifyAddressModel implements ModifyAddressContract.Model {

    /**
     * 添加新的收货地址
     */
  @Override
  public Observable<BaseResponse> addNewAddress(AddNewAddressBean addNewAddressBean) {
    return ApiClient.getService(0, BaseApplication.instance,
            "2002")
        .addNewAddress(ApiClient.cacheControlHeader(),
                "16", addNewAddressBean)
        .map(ResultCastFourth.INSTANCE)
        .compose(new SchedulerTransformer());
  }

    /**
     * 修改收货地址信息
     */
    @Override
    public Observable<BaseResponse> modifyAddress(AddNewAddressBean addNewAddressBean) {
        // The update goes to updateAddress and is mapped by ResultCastSixth instead of the create
        // mapper. No id is passed apart from the bean, so anything identifying the existing
        // address must be inside it.
        return ApiClient.getService(0, BaseApplication.instance,
                "2002")
                .updateAddress(ApiClient.cacheControlHeader(),
                        "16", addNewAddressBean)
                .map(ResultCastSixth.INSTANCE)
                .compose(new SchedulerTransformer());
    }

}
