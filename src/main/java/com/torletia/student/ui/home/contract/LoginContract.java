/*
 * MVP contract for login with four request paths: account login from a LoginBean, phone login from
 * a PhoneLoginBean, loginStar from a single string, and contactDetails with no input. Each Model
 * method returns an Observable, and the abstract Presenter has one request method per path. View
 * receives the results, plus loading, error and failure-message callbacks.
 */
package com.torletia.student.ui.home.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ContactDetailsBean;
import com.torletia.student.bean.LoginBean;
import com.torletia.student.bean.LoginStarBean;
import com.torletia.student.bean.PhoneLoginBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface LoginContract {
    interface View extends BaseView {
        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

        void returnUserInfo(BaseResponse bean);

        void returnFailureMessage(String msg);

        void returnBasicLogin(BaseResponse baseResponse);

        void returnLoginStar(LoginStarBean bean);

        void returnContactDetails(BaseResponse<List<ContactDetailsBean>>bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse> userLogin(LoginBean bean);

        Observable<BaseResponse> basicLogin(PhoneLoginBean bean);

        /**
         * This stream yields LoginStarBean directly rather than inside a BaseResponse, and
         * returnLoginStar takes that bean.
         */
        Observable<LoginStarBean>loginStar(String string);

        /**
         * Contact details arrive as a BaseResponse wrapping a list, the same type
         * returnContactDetails accepts.
         */
        Observable<BaseResponse<List<ContactDetailsBean>>>contactDetails();
    }

    abstract static class Presenter extends BasePresenter<LoginContract.View, LoginContract.Model> {
        public abstract void userLoginRequest(LoginBean bean);

        public abstract void basicLoginRequest(PhoneLoginBean bean);

        public abstract void loginStarRequest(String s);

        public abstract void contactDetailsRequest();

    }
}
