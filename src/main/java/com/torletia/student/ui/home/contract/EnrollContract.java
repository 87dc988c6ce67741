/*
 * Declares the phone-login screen's MVP pieces: a Model that returns an RxJava Observable of
 * BaseResponse for a PhoneLoginBean, a View with loading, error and returnBasicLogin callbacks,
 * and an abstract Presenter typed on both, with basicLoginRequest to implement.
 */
package com.torletia.student.ui.home.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.PhoneLoginBean;

import io.reactivex.rxjava3.core.Observable;

public interface EnrollContract{
    interface View extends BaseView {
        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

        void returnBasicLogin(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse>basicLogin(PhoneLoginBean bean);
    }
    abstract static class Presenter extends BasePresenter<EnrollContract.View,EnrollContract.Model>{
        public abstract void basicLoginRequest(PhoneLoginBean bean);

    }
}
