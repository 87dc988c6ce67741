/*
 * Reads and edits the user's profile and also handles binding. getUserInfo maps through
 * UserInfoMapper. The three update methods each send their own bean to a separate endpoint and
 * return a raw BaseResponse through BaseResponseMapper. getBind and getIsBind repeat the saveBind
 * and getBindStatus calls of BindModel with the same mappers. Every method gets a new StudentApi
 * and header, calls its endpoint with "16" and ends with SchedulerTransformer.
 */
package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import app.student.contract.UserInfoModel;
import com.torletia.student.transform.BindResultMapper;
import com.torletia.student.transform.IsBindMapper;
import com.torletia.student.transform.BaseResponseMapper;
import com.torletia.student.transform.UserInfoMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.UpdateBirthBean;
import com.torletia.student.bean.UpdateGenderBean;
import com.torletia.student.bean.UpdateImgBean;
import com.torletia.student.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * @des 个人信息
 */

public class PersonInfoModel implements UserInfoModel {

    /**
     * Passes userId to getUserInfo as it is; a null or empty id is not checked here.
     */
    @Override
    public Observable<UserInfoBean> getUserInfo(String userId) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getUserInfo(cacheControl, "16", userId)
                .map(UserInfoMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The three update methods return a raw BaseResponse rather than an updated UserInfoBean, so
     * getting the new profile needs a separate getUserInfo call.
     */
    @Override
    public Observable<BaseResponse> updateBirth(UpdateBirthBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.updateBirthday(cacheControl, "16", bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> updateGender(UpdateGenderBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.updateGender(cacheControl, "16", bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BaseResponse> updateImage(UpdateImgBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.updateAvatar(cacheControl, "16", bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Builds the same saveBind chain with BindResultMapper as BindModel.getBind and
     * ChangeBindModel.getBind, so a change to this request must be made in all three places.
     */
    public Observable<BindResult> getBind(GetBindMsgBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.saveBind(cacheControl, "16", bean)
                .map(BindResultMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());

    }

    /**
     * Uses the same getBindStatus call and IsBindMapper as BindModel.getIsBind, whereas
     * LoveBabyModel.getIsBind maps the same endpoint with BindStatusMapper.
     */
    public Observable<IsBind> getIsBind(String userId) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        return api.getBindStatus(cacheControl, "16", userId)
                .map(IsBindMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());

    }
}
