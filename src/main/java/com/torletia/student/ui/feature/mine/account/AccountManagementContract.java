/*
 * Defines the three roles of the account management screen. The Presenter's request methods call
 * the matching Model method, which returns an Observable of a BaseResponse. Results reach the View
 * through the returnQueryLoginAccount, returnModifyLoginAccount or returnLoginOutResult callbacks,
 * with showErrorTip and stopLoading for failures and progress.
 */
package com.torletia.student.ui.feature.mine.account;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface AccountManagementContract {

    abstract class Presenter extends BasePresenter<View, Model> {
       public abstract void queryLoginAccountRequest();
        public abstract void modifyLoginAccountRequest(Map<String, Object> params);
        public abstract void loginOutRequest(String strData);

    }

    interface Model extends BaseModel {
        Observable<BaseResponse<String>> loginOut(String strData);

        Observable<BaseResponse> modifyLoginAccount(Map<String, Object> params);

        Observable<BaseResponse> queryLoginAccount();
    }

    interface View extends BaseView {
        void showLoading(String msg);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnQueryLoginAccount(BaseResponse response);

        void returnModifyLoginAccount(BaseResponse response);
        void returnLoginOutResult(BaseResponse<String> response);
    }
}
