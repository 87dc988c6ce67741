/*
 * Carries out the login screen's four requests. Each subscribes to the model call of the same
 * name, registers the observer with mRxManage, and ends the view's loading state before delivering
 * the result. Phone and password login report failures through showErrorTip and AppLogger. The
 * contact-details and login-star lookups report failures through returnFailureMessage and android
 * Log under TAG.
 */
package com.torletia.student.ui.home.presenter;

import android.util.Log;

import app.common.AppLogger;
import app.net.BaseObserver;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ContactDetailsBean;
import com.torletia.student.bean.LoginBean;
import com.torletia.student.bean.LoginStarBean;
import com.torletia.student.bean.PhoneLoginBean;
import com.torletia.student.ui.home.contract.LoginContract;

import java.util.List;

public class LoginPresenter extends LoginContract.Presenter {
    /**
     * This log tag is used only by the contact-details and login-star callbacks.
     */
    private static final String TAG = "LoginPresenter";

    @Override
    public void basicLoginRequest(PhoneLoginBean bean) {
        // This passes true as BaseObserver's second argument, as userLoginRequest does; the two
        // lookup requests below pass false.
        mRxManage.add(mModel.basicLogin(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            public void _onNext(BaseResponse bean) {
                mView.stopLoading();
                mView.returnBasicLogin(bean);
            }

            @Override
            public void _onError(String error) {
                mView.stopLoading();
                mView.showErrorTip(error);
                AppLogger.error("请求失败" + error);
            }
        }));
    }

    @Override
    public void contactDetailsRequest() {
        // No request input is needed. The response carries a list of ContactDetailsBean that goes
        // to returnContactDetails unchanged.
        mRxManage.add(mModel.contactDetails().subscribeWith(new BaseObserver<BaseResponse<List<ContactDetailsBean>>>(mContext, false) {
            @Override
            public void _onNext(BaseResponse<List<ContactDetailsBean>> listBaseResponse) {
                mView.stopLoading();
                mView.returnContactDetails(listBaseResponse);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                Log.e(TAG, "_onError message = " + message);
                mView.returnFailureMessage(message);
            }
        }));
    }

    @Override
    public void loginStarRequest(String headmasterId) {
        mRxManage.add(mModel.loginStar(headmasterId).subscribeWith(new BaseObserver<LoginStarBean>(mContext, false) {
            @Override
            public void _onNext(LoginStarBean loginStarBean) {
                mView.stopLoading();
                mView.returnLoginStar(loginStarBean);
                // After the view has the bean, it is logged at error level, using its toString
                // through string concatenation.
                Log.e(TAG, "_onNext message = " + loginStarBean);
            }

            @Override
            public void _onError(String message) {
                mView.stopLoading();
                Log.e(TAG, "_onError message = " + message);
                mView.returnFailureMessage(message);
            }
        }));
    }

    @Override
    public void userLoginRequest(LoginBean bean) {
        mRxManage.add(mModel.userLogin(bean).subscribeWith(new BaseObserver<BaseResponse>(mContext, true) {
            @Override
            public void _onNext(BaseResponse bean) {
                mView.stopLoading();
                // The password-login response goes to returnUserInfo, not to returnBasicLogin as
                // in the phone path.
                mView.returnUserInfo(bean);
            }

            @Override
            public void _onError(String error) {
                mView.stopLoading();
                mView.showErrorTip(error);
                AppLogger.error("请求失败" + error);
            }
        }));
    }
}
