/*
 * MVP contract for setting a login password during registration, with three requests: basic
 * registration from a RegistrationBasisBean, a registration bind from a Map of parameters, and a
 * verification code from a VCodeBean. Model returns an Observable of BaseResponse for each, and
 * the abstract Presenter has one matching method per request. View gets one result callback each,
 * plus loading and error hooks.
 */
package com.torletia.student.ui.home.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.RegistrationBasisBean;
import com.torletia.student.bean.VCodeBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface SetLoginPasswordContract {
    interface View extends BaseView {
        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

        void registrationBasis(BaseResponse bean);

        void registerBindRequest(BaseResponse bean);

        void returnCode(BaseResponse bean);

    }

    interface Model extends BaseModel {
        Observable<BaseResponse> registrationBasis(RegistrationBasisBean bean);

        Observable<BaseResponse> registerBind(Map<String, Object> bean);

        Observable<BaseResponse> getCode(VCodeBean bean);
    }

    abstract static class Presenter extends BasePresenter<SetLoginPasswordContract.View, SetLoginPasswordContract.Model> {
        public abstract void registrationBasisRequest(RegistrationBasisBean bean);

        public abstract void registerBindRequest(Map<String, Object> bean);

        /**
         * Named like the Model method it pairs with, without the Request suffix the other two use.
         */
        public abstract void getCode(VCodeBean bean);
    }
}
