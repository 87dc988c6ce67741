/*
 * Declares the three roles for the personal-info screen: a Presenter bound by generics to this
 * file's View and Model, a View that receives results, and a Model that exposes server calls as
 * RxJava Observables. Item types line up across the roles: the UserInfoBean from getUserInfo
 * matches returnUserInfo, and the three update calls each emit a BaseResponse that matches one of
 * the three update callbacks. Request methods return void, so a result can reach the caller only
 * through a View callback.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.BindResult;
import com.torletia.student.bean.GetBindMsgBean;
import com.torletia.student.bean.IsBind;
import com.torletia.student.bean.UpdateBirthBean;
import com.torletia.student.bean.UpdateGenderBean;
import com.torletia.student.bean.UpdateImgBean;
import com.torletia.student.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface PersonInfoContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void UserInfoRequest(String userId);

        public abstract void updateBirthRequest(UpdateBirthBean updateBirthBean);

        public abstract void updateGenderRequest(UpdateGenderBean updateGenderBean);

        public abstract void updateImgRequest(UpdateImgBean updateImgBean);
    }

    interface View extends BaseView {
        void returnUserInfo(UserInfoBean userInfoBean);

        void returnUpdateGenderResult(BaseResponse baseResponse);

        void returnUpdateBirthResult(BaseResponse baseResponse);

        void returnUpdateImgResult(BaseResponse baseResponse);

        /**
         * Takes the BindResult type that Model.getBind emits, and IsBind likewise matches what
         * getIsBind emits.
         */
        void returnBind(BindResult bindResult);

        void returnIsBind(IsBind isBind);

    }

    interface Model extends BaseModel {
        Observable<UserInfoBean> getUserInfo(String userId);

        Observable<BaseResponse> updateBirth(UpdateBirthBean updateBirthBean);

        Observable<BaseResponse> updateGender(UpdateGenderBean updateGenderBean);

        Observable<BaseResponse> updateImage(UpdateImgBean updateImgBean);

        Observable<BindResult> getBind(GetBindMsgBean getBindMsgBean);

        Observable<IsBind> getIsBind(String userId);
    }
}
