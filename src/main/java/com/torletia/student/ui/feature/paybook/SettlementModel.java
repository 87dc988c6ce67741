/*
 * Implements the settlement Model by building one network call per method against StudentApi. Each
 * method follows the same three steps: get a service, read the cache-control header value, then
 * call one endpoint. The raw response is mapped to the app's bean through a shared mapper
 * instance, and the stream is handed through SchedulerTransformer. The returned Observable runs
 * nothing by itself, and the request starts only when the presenter subscribes.
 */
package com.torletia.student.ui.feature.paybook;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.order.AddOrderMapper;
import app.order.AlipayOrderMapper;
import app.order.BookOrderMapper;
import app.order.BaseResponseMapper;
import app.order.DefaultAddressMapper;
import app.order.BaseResponseUnwrapper;
import app.order.WxpayOrderMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.AddOrder;
import com.torletia.student.bean.AddOrderBean;
import com.torletia.student.bean.AlipayOrder;
import com.torletia.student.bean.BookOrder;
import com.torletia.student.bean.CheckAliPayBean;
import com.torletia.student.bean.DefaultAddress;
import com.torletia.student.bean.GetAlipayBean;
import com.torletia.student.bean.GetRemoveBookBean;
import com.torletia.student.bean.GetToken;
import com.torletia.student.bean.WxpayOrder;

import io.reactivex.rxjava3.core.Observable;

public class SettlementModel implements SettlementContract.Model {
    @Override
    public Observable<AlipayOrder> AlipayOrder(GetAlipayBean getAlipayBean) {
        // Each method asks for a new service with the same three arguments, so changing them means
        // changing all seven methods alike.
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");  //创建请求
        // The header value is passed as the first argument of every endpoint call below.
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // The same "16" argument is passed in the second position of each of the seven endpoint
        // calls.
        return api.createAlipayOrder(cacheControl, "16", getAlipayBean)//请求参数
                .map(AlipayOrderMapper.INSTANCE)
                .compose(new SchedulerTransformer<AlipayOrder>());//转换线程
    }

    @Override
    public Observable<WxpayOrder> WxpayOrder(GetAlipayBean getAlipayBean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");  //创建请求
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.createWxpayOrder(cacheControl, "16", getAlipayBean)//请求参数
                .map(WxpayOrderMapper.INSTANCE)
                .compose(new SchedulerTransformer<WxpayOrder>());//转换线程
    }

    @Override
    public Observable<AddOrder> addOrder(AddOrderBean addOrderBean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");  //创建请求
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.addOrder(cacheControl, "16", addOrderBean)//请求参数
                .map(AddOrderMapper.INSTANCE)
                .compose(new SchedulerTransformer<AddOrder>());//转换线程
    }

    @Override
    public Observable<BaseResponse> checkOrder(CheckAliPayBean checkAliPayBean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");  //创建请求
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.checkAliPayOrder(cacheControl, "16", checkAliPayBean)//请求参数
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<BaseResponse>());//转换线程
    }

    @Override
    public Observable<BookOrder> getBookOrder(GetToken getToken) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");  //创建请求
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getBookOrders(cacheControl, "16", getToken)//请求参数
                .map(BookOrderMapper.INSTANCE)
                .compose(new SchedulerTransformer<BookOrder>());//转换线程
    }

    @Override
    public Observable<DefaultAddress> getDefaultAddress(String parmas) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");  //创建请求
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getAddress(cacheControl, "16", parmas)//请求参数
                .map(DefaultAddressMapper.INSTANCE)
                .compose(new SchedulerTransformer<DefaultAddress>());//转换线程
    }

    //移除书籍
    @Override
    public Observable<BaseResponse> removeBook(GetRemoveBookBean getRemoveBookBean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");  //创建请求
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.removeBook(cacheControl, "16", getRemoveBookBean)//请求参数
                .map(BaseResponseUnwrapper.INSTANCE)
                .compose(new SchedulerTransformer<BaseResponse>());//转换线程
    }
}
