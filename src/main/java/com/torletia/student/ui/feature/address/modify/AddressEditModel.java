/*
 * Builds the add, remove and modify address requests, all in one shape. Each gets a StudentApi
 * from ApiClient with identical arguments and passes the cache-control header and the bean to the
 * matching endpoint. It maps the raw result into a BaseResponse and composes a new
 * SchedulerTransformer. AddressEditPresenter subscribes to the returned Observables.
 */
package com.torletia.student.ui.feature.address.modify;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.rx.cast.other.ResultCastFifth;
import app.rx.cast.other.ResultCastFourth;
import app.rx.cast.other.ResultCastSixth;

import com.torletia.student.app.App;
import com.torletia.student.bean.AddressBean;

import io.reactivex.rxjava3.core.Observable;

public class AddressEditModel implements AddressEditContract.Model{

    @Override
    public Observable<BaseResponse> addNewAddress(AddressBean bean) {
        // A fresh service is looked up on every call rather than kept in a field, so each request
        // uses whatever ApiClient returns at that moment.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        // The header value is read per request, not cached across calls.
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // The map step is what turns the endpoint's result into the BaseResponse type the method
        // declares.
        return api.addAddress(cacheControl, "16", bean)
                .map(ResultCastFourth.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public Observable<BaseResponse> deleteAddress(AddressBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // Same pipeline as addNewAddress, with its own cast object in the map step.
        return api.removeAddress(cacheControl, "16", bean)
                .map(ResultCastFifth.INSTANCE)
                .compose(new SchedulerTransformer());

    }

    @Override
    public Observable<BaseResponse> modifyAddress(AddressBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // Same pipeline again; only the endpoint and the cast object differ.
        return api.modifyAddress(cacheControl, "16", bean)
                .map(ResultCastSixth.INSTANCE)
                .compose(new SchedulerTransformer());

    }
}
