/*
 * MVP contract with three parallel request paths: binding a class from an ImproveInfoBean, and
 * checking a class and registering an account from untyped Map parameters. Model methods return
 * Observables, and Presenter declares a matching abstract request for each. View has a result
 * callback for each, plus loading and error hooks.
 */
package com.torletia.student.ui.home.contract;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.ImproveInfoBean;
import com.torletia.student.bean.RegisterAccount;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface ImproveInfoContract {
    interface View extends BaseView {
        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();

        void returnBindClass(BaseResponse bean);

        void returnClassCheck(BaseResponse bean);

        /**
         * Unlike the other two callbacks, this one receives a response typed with RegisterAccount,
         * matching registerAccount in Model. It shares its name with the Presenter's
         * registerAccountRequest.
         */
        void registerAccountRequest(BaseResponse<RegisterAccount> bean);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse> bindClass(ImproveInfoBean bean);

        Observable<BaseResponse> classCheck(Map<String, Object> bean);

        Observable<BaseResponse<RegisterAccount>> registerAccount(Map<String, Object> bean);
    }

    abstract static class Presenter extends BasePresenter<ImproveInfoContract.View, ImproveInfoContract.Model> {
        public abstract void bindClassRequest(ImproveInfoBean bean);

        public abstract void classCheckRequest(Map<String, Object> bean);

        public abstract void registerAccountRequest(Map<String, Object> bean);


    }
}
