/*
 * Supplies the mall screen's network calls: promotion banners, a lottery/coupon check, a
 * verification code, a group list and a paged product list. Each method fetches the service with
 * the same getService arguments and passes the cache-control header and "16" ahead of its own
 * parameters. It returns the endpoint's Observable after SchedulerTransformer. getCode and
 * groupList return unwrapped beans, and the other three come wrapped in BaseResponse.
 */
package com.torletia.student.ui.home.model;

import app.api.ApiClient;
import app.base.BaseApplication;
import app.net.SchedulerTransformer;
import app.net.model.BaseResponse;
import app.net.model.PageResult;

import com.torletia.student.bean.AppPromote;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.GroupListBean;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.bean.Products;
import com.torletia.student.ui.home.contract.MallContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class MallModel implements MallContract.Model {

    @Override
    public Observable<BaseResponse<List<AppPromote>>> appPromote(int promoteType, String studentId) {
        // appPromote and check skip the identity map step used elsewhere; compose alone keeps the
        // same element type.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getAppPromote(ApiClient.cacheControlHeader(), "16", promoteType, studentId)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> check(String isLottery, String couponCode) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .checkLotteryCoupon(ApiClient.cacheControlHeader(), "16", isLottery, couponCode)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<MessageCode> getCode(GetCodeBean bean) {
        // The transformer is given MessageCode explicitly, matching the unwrapped result type.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getVerificationCode(ApiClient.cacheControlHeader(), "16", bean)
                .map(messageCode -> messageCode).compose(new SchedulerTransformer<MessageCode>());
    }

    @Override
    public Observable<GroupListBean> groupList(GetBookDetailBean bean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getGroupList(ApiClient.cacheControlHeader(), "16", bean)
                .map(groupListBean -> groupListBean).compose(new SchedulerTransformer<GroupListBean>());
    }

    @Override
    public Observable<BaseResponse<PageResult<Products>>> products(int pageNumber, int pageSise, String type) {
        // Arguments keep their order after the header and "16": for example, pageNumber 2,
        // pageSise 10 and type reach getIntegralProducts as 2, 10, type.
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .getIntegralProducts(ApiClient.cacheControlHeader(), "16", pageNumber, pageSise, type)
                .map(response -> response).compose(new SchedulerTransformer<>());
    }
}
