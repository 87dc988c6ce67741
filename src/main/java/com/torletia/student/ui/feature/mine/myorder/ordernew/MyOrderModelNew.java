/*
 * Builds the two order requests. Each method obtains a StudentApi from ApiClient and calls an
 * endpoint with a cache-control header, the app version name and the request bean. It then maps
 * the raw reply through a mapper singleton and applies SchedulerTransformer before returning the
 * Observable to the presenter.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.mine.order.list.OrderListMapper;
import app.mine.order.list.OrderResultMapper;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.app.App;
import com.torletia.student.bean.GetRemoveOrderBean;
import com.torletia.student.bean.MyOrderBean;
import com.torletia.student.bean.MyOrderList;

import io.reactivex.rxjava3.core.Observable;

public class MyOrderModelNew implements MyOrderContractNew.Model {
    @Override
    public Observable<MyOrderList> getMyOrderList(MyOrderBean getMyOrderBean) {
        // The service is fetched on every call rather than kept in a field.
        StudentApi instance = ApiClient.getService(0, BaseApplication.instance, "2002");
        Observable<MyOrderList> observable = instance.getBookOrderList(ApiClient.cacheControlHeader(),
                App.appVersionName, getMyOrderBean)
                .map(OrderListMapper.INSTANCE)
                .compose(new SchedulerTransformer());
        return observable;
    }

    @Override
    public Observable<BaseResponse> removeOrder(GetRemoveOrderBean getRemoveOrderBean) {
        // Uses the same ApiClient.getService arguments as getMyOrderList, so both requests go
        // through the same service configuration.
        StudentApi instance = ApiClient.getService(0, BaseApplication.instance, "2002");
        Observable<BaseResponse> observable = instance.removeOrder(ApiClient.cacheControlHeader(),
                App.appVersionName, getRemoveOrderBean)
                .map(OrderResultMapper.INSTANCE)
                .compose(new SchedulerTransformer());
        return observable;
    }
}
