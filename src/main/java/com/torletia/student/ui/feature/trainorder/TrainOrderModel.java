/*
 * Builds the network calls behind paying for and checking train orders. Each of the four methods
 * gets a StudentApi service from ApiClient with the same arguments and sends one request with the
 * cache-control header and the literal "16". It then maps the raw reply to a typed result and
 * applies SchedulerTransformer, so the presenter gets an Observable it can subscribe to directly.
 * No state is kept between calls, and every method builds its service and header anew.
 */
package com.torletia.student.ui.feature.trainorder;

import app.api.ApiClient;
import app.api.StudentApi;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;
import app.rx.cast2.BaseBeanMapper;
import app.rx.cast2.ResponseBeanMapper;
import app.rx.cast2.ResultBeanMapper;
import app.rx.cast2.TrainInfoMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.TrainBuyBean;
import com.torletia.student.bean.TrainInfo;

import io.reactivex.rxjava3.core.Observable;

public class TrainOrderModel implements TrainOrderContract.Model {
    @Override
    public Observable<BaseResponse> AlipayOrder(TrainBuyBean trainBuyBean) {
        // The service is fetched on each call with index 0, the application instance and "2002",
        // exactly as in the other three methods.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // BaseBeanMapper turns the submitTrainOrder reply into a BaseResponse; the other methods
        // follow this shape but use a different endpoint and mapper.
        return api.submitTrainOrder(cacheControl, "16", trainBuyBean)
                .map(BaseBeanMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> WxpayOrder(TrainBuyBean trainBuyBean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // This follows the same pattern as AlipayOrder, but calls payTrainOrder and maps the reply
        // with ResponseBeanMapper.
        return api.payTrainOrder(cacheControl, "16", trainBuyBean)
                .map(ResponseBeanMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // The check call sends the CheckAliPayBean as given, and ResultBeanMapper reduces the
        // reply to a BaseResponse.
        return api.checkAliPayOrder(cacheControl, "16", checkAliPayBean)
                .map(ResultBeanMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<TrainInfo> trainInfo(String param) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // Unlike the other three, this method yields a TrainInfo: TrainInfoMapper converts the
        // getTrainPayInfo reply, which is requested with the raw param string.
        return api.getTrainPayInfo(cacheControl, "16", param)
                .map(TrainInfoMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());

    }
}
