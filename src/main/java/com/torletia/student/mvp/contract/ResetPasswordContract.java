package com.torletia.student.mvp.contract;

import com.torletia.student.base.BaseModel;
import com.torletia.student.base.BasePresenter;
import com.torletia.student.base.BaseView;
import com.torletia.student.basebean.BaseResponse;
import com.torletia.student.bean.ResetPasswordBean;

import rx.Observable;

/**
 * One request: resetPasswordRequest sends ResetPasswordBean through resetPassword, and the raw
 * BaseResponse goes to returnResetPasswordResult.
 */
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
