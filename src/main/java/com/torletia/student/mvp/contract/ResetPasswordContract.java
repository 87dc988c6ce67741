/*
 * Contract for resetting a password. The ResetPasswordBean passed to resetPasswordRequest is the
 * argument resetPassword takes, and the BaseResponse it emits is what returnResetPasswordResult
 * accepts. No payload type is declared, so the outcome must be read from the response itself.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.ResetPasswordBean;

import io.reactivex.rxjava3.core.Observable;

public interface ResetPasswordContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void resetPasswordRequest(ResetPasswordBean resetPasswordBean);
    }

    interface View extends BaseView {
        void returnResetPasswordResult(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse> resetPassword(ResetPasswordBean resetPasswordBean);
    }
}
