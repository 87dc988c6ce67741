package com.torletia.student.mvp.model;

import app.base.BaseApplication;
import app.net.model.BaseResponse;
import app.net.SchedulerTransformer;
import app.api.ApiClient;
import app.api.StudentApi;
import lib.core.student.mvp.contract.PersonInfoRepository;
import lib.core.student.mvp.mapper.PersonBindMapper;
import lib.core.student.mvp.mapper.PersonIsBindMapper;
import lib.core.student.mvp.mapper.UpdateBirthMapper;
import lib.core.student.mvp.mapper.UpdateGenderMapper;
import lib.core.student.mvp.mapper.UpdateImageMapper;
import lib.core.student.mvp.mapper.UserInfoMapper;

import com.torletia.student.app.App;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.UpdateBirthBean;
import com.torletia.student.bean.UpdateGenderBean;
import com.torletia.student.bean.UpdateImgBean;
import com.torletia.student.bean.UserInfoBean;

import f.a.a.b.o;

/**
 * @des 个人信息
 */

public class PersonInfoModel implements PersonInfoRepository {

    @Override
    public o<UserInfoBean> getUserInfo(String userId) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // userId is forwarded unchanged, and UserInfoMapper produces UserInfoBean.
        return api.getUserInfo(cacheControl, "16", userId)
                .map(UserInfoMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public o<BaseResponse> updateBirth(UpdateBirthBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // Each update method sends its bean to its own endpoint: updateBirthday, updateGender,
        // updateAvatar. A dedicated mapper reduces each reply to a BaseResponse without a type
        // argument.
        return api.updateBirthday(cacheControl, "16", bean)
                .map(UpdateBirthMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public o<BaseResponse> updateGender(UpdateGenderBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // updateGender uses UpdateGenderMapper. Do not share it with the birth or image updates.
        return api.updateGender(cacheControl, "16", bean)
                .map(UpdateGenderMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public o<BaseResponse> updateImage(UpdateImgBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // updateImage posts to updateAvatar, not to an endpoint named after images.
        return api.updateAvatar(cacheControl, "16", bean)
                .map(UpdateImageMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());
    }

    public o<BindResult> getBind(GetBindMsgBean bean) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // Same saveBind endpoint as BindModel.getBind and ChangeBindModel.getBind. Only the
        // mapper, PersonBindMapper, differs.
        return api.saveBind(cacheControl, "16", bean)
                .map(PersonBindMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());

    }

    public o<IsBind> getIsBind(String userId) {
        StudentApi api = ApiClient.getService(0, BaseApplication.instance, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        String versionName = App.appVersionName;
        // Same getBindStatus endpoint as BindModel and LoveBabyModel. Here the result passes
        // through PersonIsBindMapper.
        return api.getBindStatus(cacheControl, "16", userId)
                .map(PersonIsBindMapper.INSTANCE)
                .compose(new SchedulerTransformer<>());

    }
}
