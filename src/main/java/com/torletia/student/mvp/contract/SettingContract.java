/*
 * Contract for a settings screen offering logout and account cancellation.
 */
package com.torletia.student.mvp.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;
import com.torletia.student.bean.LogoutAccountBean;

import io.reactivex.rxjava3.core.Observable;

public interface SettingContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Logout needs only the user id String, while cancellation takes a full LogoutAccountBean.
         */
        public abstract void loginOutRequest(String userId);

        public abstract void cancellAccount(LogoutAccountBean logoutAccountBean);

    }

    interface View extends BaseView {
        /**
         * Typed BaseResponse<String> to match what loginOut emits; the cancellation result stays a
         * raw BaseResponse, matching cancellAccount.
         */
        void returnLoginOutResult(BaseResponse<String> baseResponse);

        void returnCancellAccountResult(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {

        Observable<BaseResponse<String>> loginOut(String userId);

        Observable<BaseResponse> cancellAccount(LogoutAccountBean logoutAccountBean);
 }
}
