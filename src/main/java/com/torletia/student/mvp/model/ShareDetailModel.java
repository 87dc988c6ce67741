package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.core.student.mvp.contract.ShareDetialModel;
import app.core.student.mvp.mapper.RemoveShareDetialMapper;
import app.core.student.mvp.mapper.ShareDetailCommentMapper;
import app.core.student.mvp.mapper.ShareDetialMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.RemoveDetialBean;
import com.torletia.student.bean.ShareDetialBean;

import f.a.a.b.o;

public class ShareDetailModel implements ShareDetialModel {
    @Override
    public o<ShareDetialBean> getShareDetial(String sid, String studentId) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        // sid and studentId are sent as separate strings in this order. Swapping them still
        // compiles because both are String.
        return api.getShareDetail(ApiClient.cacheControlHeader(), App.appVersionName , sid, studentId)
                .map(ShareDetialMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public o<BaseResponse> comment(CommentBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        // Posts to the same saveComment endpoint as ReadShareModel.comment but maps with
        // ShareDetailCommentMapper, so a change to the endpoint affects both models.
        return api.saveComment(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(ShareDetailCommentMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    @Override
    public o<BaseResponse<String>> removeShareDetial(RemoveDetialBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.appContext, "2002");
        return api.removeReadShare(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(RemoveShareDetialMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
