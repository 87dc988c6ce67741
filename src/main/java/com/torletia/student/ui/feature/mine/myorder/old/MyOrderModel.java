/*
 * Provides the two requests of the old order screen: loading the user's book order list with a
 * token body, and removing an order. Each call builds the service and passes App.appVersionName,
 * where several other models here pass "16". Responses are returned untransformed apart from the
 * scheduler transformer.
 */
package com.torletia.student.ui.feature.mine.myorder.old;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;

import com.torletia.student.app.App;
import com.torletia.student.bean.GetRemoveOrderBean;
import com.torletia.student.bean.GetToken;

import io.reactivex.rxjava3.core.Observable;

/**
 * Model of the old order screen: the user's unfinished book order (buyBook/bookList, its data
 * holds orderNo and bookList) and removing an order.
 */
public class MyOrderModel implements MyOrderContract.Model {
    @Override
    public Observable<BaseResponse> getMyBookList(GetToken getToken) {
        // A fresh service reference is requested on every call; the model keeps no state between
        // calls.
        StudentApi instance = ApiClient.getService(0, BaseApplication.instance, "2002");
        return instance.listBookOrders(ApiClient.cacheControlHeader(), App.appVersionName, getToken)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> removeOrder(GetRemoveOrderBean getRemoveOrderBean) {
        StudentApi instance = ApiClient.getService(0, BaseApplication.instance, "2002");
        // The body identifies the order to remove, and the result is left for the presenter to
        // check.
        return instance.removeOrder(ApiClient.cacheControlHeader(), App.appVersionName, getRemoveOrderBean)
                .compose(new SchedulerTransformer<>());
    }
}
