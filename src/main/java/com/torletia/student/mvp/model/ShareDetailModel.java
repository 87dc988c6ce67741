/*
 * Serves a single share's detail screen: loading the detail for a share and student ID, posting a
 * comment, and removing the share. Each method asks ApiClient for a StudentApi with
 * BaseApplication.instance as the context. It calls one endpoint with the cache-control header and
 * the app version name, maps the reply, and composes it with a new SchedulerTransformer.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.ShareDetialModel;
import com.torletia.student.transform.BaseResponseMapper;
import com.torletia.student.transform.ShareDetailMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.RemoveDetialBean;
import com.torletia.student.bean.ShareDetialBean;

import io.reactivex.rxjava3.core.Observable;

public class ShareDetailModel implements ShareDetialModel {
    @Override
    public Observable<ShareDetialBean> getShareDetial(String sid, String studentId) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.instance, "2002");
        return api.getShareDetail(ApiClient.cacheControlHeader(), App.appVersionName , sid, studentId)
                .map(ShareDetailMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    /**
     * comment repeats ReadShareModel.comment exactly, calling saveComment with the same arguments
     * and mapper.
     */
    @Override
    public Observable<BaseResponse> comment(CommentBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.instance, "2002");
        return api.saveComment(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }

    /**
     * The remove result is typed BaseResponse<String>, but it still passes through
     * BaseResponseMapper like the untyped calls.
     */
    @Override
    public Observable<BaseResponse<String>> removeShareDetial(RemoveDetialBean bean) {
        StudentApi api = ApiClient.getService(0,  BaseApplication.instance, "2002");
        return api.removeReadShare(ApiClient.cacheControlHeader(),App.appVersionName, bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer());
    }
}
