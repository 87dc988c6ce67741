/*
 * Groups the order screen's three roles. View receives results and loading state, Model returns
 * network Observables, and Presenter ties the two together through BasePresenter's generic types.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.GetRemoveOrderBean;
import com.torletia.student.bean.MyOrderBean;
import com.torletia.student.bean.MyOrderList;

import io.reactivex.rxjava3.core.Observable;

public interface MyOrderContractNew {
    public interface View extends BaseView {
        void showLoading(String tip);

        void stopLoading();

        void showErrorTip(String msg);

        void returnMyOrderList(MyOrderList myOrderList);

        void returnRemoveOrder(BaseResponse baseResponse);
    }

    public interface Model extends BaseModel {
        Observable<MyOrderList> getMyOrderList(MyOrderBean getMyOrderBean);

        Observable<BaseResponse> removeOrder(GetRemoveOrderBean getMyOrderBean);
    }

    /**
     * Declared empty so that MyOrderPresenterNew receives mView and mModel already typed as this
     * contract's View and Model.
     */
    public static class Presenter extends BasePresenter<MyOrderContractNew.View, MyOrderContractNew.Model> {

    }
}
