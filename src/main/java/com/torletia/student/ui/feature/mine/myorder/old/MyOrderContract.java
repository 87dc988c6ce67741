/*
 * Declares the order screen's roles. The model fetches the book order for a token and removes an
 * order given a GetRemoveOrderBean, each as an observable BaseResponse. The view receives loading,
 * error, returnBookOrder and returnRemoveOrder callbacks. The presenter class declares nothing
 * itself; MyOrderPresenter adds the request methods.
 */
package com.torletia.student.ui.feature.mine.myorder.old;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.GetRemoveOrderBean;
import com.torletia.student.bean.GetToken;

import io.reactivex.rxjava3.core.Observable;

public interface MyOrderContract {
    interface Model extends BaseModel {

        Observable<BaseResponse> getMyBookList(GetToken getToken);

        Observable<BaseResponse> removeOrder(GetRemoveOrderBean getRemoveOrderBean);

    }

    interface View extends BaseView {

        void showLoading(String content);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnBookOrder(BaseResponse response);

        void returnRemoveOrder(BaseResponse response);

    }

    /**
     * Concrete and empty; the request methods the activity calls are defined in MyOrderPresenter.
     */
    class Presenter extends BasePresenter<MyOrderContract.View, MyOrderContract.Model> {

    }
}
