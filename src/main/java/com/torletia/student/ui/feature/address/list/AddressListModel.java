/*
 * Builds all three address requests through ApiClient the same way: the same service arguments,
 * the cache-control header and a fixed argument, then a per-call result cast and
 * SchedulerTransformer.
 */
package com.torletia.student.ui.feature.address.list;

import com.torletia.student.app.App;
import com.torletia.student.bean.AddressBean;

import io.reactivex.rxjava3.core.Observable;

import app.api.ApiClient;
import app.rx.cast.result.ResultCastThird;
import app.rx.cast.result.ResultCastFirst;
import app.rx.cast.result.ResultCastSecond;
import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;

import java.util.List;

public class AddressListModel implements AddressListContract.Model{

    @Override
    public Observable<BaseResponse<List<AddressBean>>> getAllAddress() {
        String appVersionName = App.appVersionName;
        // The list request takes no argument of its own; ResultCastFirst maps its reply into a
        // response holding the address list.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getAddressList(ApiClient.cacheControlHeader(), "16")
                .map(ResultCastFirst.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> setDefaultAddress(AddressBean addressBean) {
        String appVersionName = App.appVersionName;
        // The given AddressBean is passed to the request as it is; this call maps with
        // ResultCastSecond.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .setDefaultAddress(ApiClient.cacheControlHeader(), "16", addressBean)
                .map(ResultCastSecond.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> deleteAddress(AddressBean addressBean) {
        String appVersionName = App.appVersionName;
        // Same shape as setDefaultAddress, but calls removeAddress and maps with ResultCastThird.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .removeAddress(ApiClient.cacheControlHeader(), "16", addressBean)
                .map(ResultCastThird.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
