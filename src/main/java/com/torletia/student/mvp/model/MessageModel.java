/*
 * Loads a paged message list and marks messages as read. getMessageList passes the type, page
 * number and page size, all as strings, and maps the reply with MessageMapper. hasRead sends
 * message ids to getMessageBatch through BaseResponseMapper. Both build a fresh service and header
 * on each call and apply SchedulerTransformer.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import com.torletia.student.transform.BaseResponseMapper;
import com.torletia.student.transform.MessageMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.MessageBean;

import io.reactivex.rxjava3.core.Observable;

public class MessageModel implements app.student.contract.MessageModel{
    @Override
    public Observable<MessageBean> getMessageList(String messageType, String pageNum, String pageSize) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getMessageList(cacheControl, "16",messageType,pageNum,pageSize)
                .map(MessageMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * messageIds is one string forwarded unchanged; this method does no splitting, joining or
     * checking of ids.
     */
    public Observable<BaseResponse> hasRead(String messageIds) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getMessageBatch(cacheControl, "16",messageIds)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }
}
