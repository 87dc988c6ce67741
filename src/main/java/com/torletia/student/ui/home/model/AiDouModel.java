package com.torletia.student.ui.home.model;

import com.torletia.base.baserx.RxSchedulers;
import com.torletia.student.api.Api;
import com.torletia.student.app.AppApplication;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.GetCodeBean;
import com.torletia.student.bean.GetReadTaskBean;
import com.torletia.student.bean.GiftBean;
import com.torletia.student.bean.GroupListBean;
import com.torletia.student.bean.MessageCode;
import com.torletia.student.ui.home.contract.AiDouContarct;

import rx.Observable;
import rx.functions.Func1;

/**
 * Every method builds its client the same way: Api.getDefault with 0 and the baseUrl value "2002".
 * It sends the cache-control header and app code with the request bean, and returns the response
 * unchanged, composed with RxSchedulers.io_main.
 */
public class AiDouModel implements AiDouContarct.Model {
    @Override
    public Observable<GroupListBean> groupList(GetBookDetailBean bean) {
        String baseUrl = "2002";
        return Api.getDefault(0, AppApplication.getAppContext(), baseUrl)
                .groupList(Api.getCacheControl(), AppApplication.getCode(), bean)
                .map(new Func1<GroupListBean, GroupListBean>() {
                    @Override
                    public GroupListBean call(GroupListBean bean) {
                        // Identity mapping; the group list bean passes through as received.
                        return bean;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<GiftBean> getGiftList(GetReadTaskBean bean) {
        // Gift list paging uses GetReadTaskBean, the same request type as the exchange records.
        String baseUrl = "2002";
        return Api.getDefault(0, AppApplication.getAppContext(), baseUrl)
                .getGiftList(Api.getCacheControl(), AppApplication.getCode(), bean)
                .map(new Func1<GiftBean, GiftBean>() {
                    @Override
                    public GiftBean call(GiftBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<MessageCode> getCode(GetCodeBean bean) {
        String baseUrl = "2002";
        // The verification code request uses the same client setup and headers as the list calls.
        return Api.getDefault(0, AppApplication.getAppContext(), baseUrl)
                .getCode(Api.getCacheControl(), AppApplication.getCode(), bean)
                .map(new Func1<MessageCode, MessageCode>() {
                    @Override
                    public MessageCode call(MessageCode code) {
                        return code;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
