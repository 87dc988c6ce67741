/*
 * Declares the roles for adding a bound account. The Model returns observables for the code and
 * bind requests, the Presenter drives them, and the View receives responses, error text and
 * loading state.
 */
package com.torletia.student.ui.feature.mine.account;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.VCodeBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface AddAccountContract {

    interface Model extends BaseModel {
        Observable<BaseResponse> getCode(VCodeBean vCodeBean);

        Observable<BaseResponse> insertBindAccount(Map<String, Object> vCodeBean);
    }

    interface View extends BaseView {
        void returnCode(BaseResponse response);

        void returnInsertBindAccount(BaseResponse response);

        @Override
        void showErrorTip(String msg);

        @Override
        void stopLoading();

        void showLoading(String title);
    }

    /**
     * Only the bind request is abstract here. The code request exists on AddAccountPresenter
     * alone, so a caller needs that concrete type to use it.
     */
    abstract class Presenter extends BasePresenter<AddAccountContract.View, AddAccountContract.Model> {
        public abstract void insertBindAccountRequest(Map<String, Object> vCodeBean);
    }

}
