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

import f.a.a.b.o;

import java.util.List;

public class MallModel implements MallContract.Model {

    @Override
    public o<BaseResponse<List<AppPromote>>> appPromote(int promoteType, String studentId) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .X(ApiClient.cacheControlHeader(), "16", promoteType, studentId)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public o<BaseResponse> check(String isLottery, String couponCode) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .O1(ApiClient.cacheControlHeader(), "16", isLottery, couponCode)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public o<MessageCode> getCode(GetCodeBean bean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .V0(ApiClient.cacheControlHeader(), "16", bean)
                .map(messageCode -> messageCode).compose(new SchedulerTransformer<MessageCode>());
    }

    @Override
    public o<GroupListBean> groupList(GetBookDetailBean bean) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .m1(ApiClient.cacheControlHeader(), "16", bean)
                .map(groupListBean -> groupListBean).compose(new SchedulerTransformer<GroupListBean>());
    }

    @Override
    public o<BaseResponse<PageResult<Products>>> products(int pageNumber, int pageSise, String type) {
        return ApiClient.getService(0, BaseApplication.instance, "2002")
                .a0(ApiClient.cacheControlHeader(), "16", pageNumber, pageSise, type)
                .map(response -> response).compose(new SchedulerTransformer<>());
    }
}
