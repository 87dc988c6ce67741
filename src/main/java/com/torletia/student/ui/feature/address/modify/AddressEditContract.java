/*
 * Declares the view, model and presenter roles for editing an address. Each model method takes an
 * AddressBean and returns an Observable of BaseResponse. The empty Presenter base binds a View and
 * a Model, so a subclass can route each result to the View callback of the same name.
 */
package com.torletia.student.ui.feature.address.modify;

import app.net.model.BaseResponse;
import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;

import com.torletia.student.bean.AddressBean;

import io.reactivex.rxjava3.core.Observable;

public interface AddressEditContract {

    interface View extends BaseView {

        void showLoading(String text);

        void returnAddNewAddress(BaseResponse bean);

        void returnDeleteAddress(BaseResponse bean);

        void returnModifyAddress(BaseResponse bean);

        void showErrorTip(String msg);

        void stopLoading();
    }

    interface Model extends BaseModel {

        Observable<BaseResponse> addNewAddress(AddressBean bean);

        Observable<BaseResponse> deleteAddress(AddressBean bean);

        Observable<BaseResponse> modifyAddress(AddressBean bean);
    }

    class Presenter extends BasePresenter<View, Model> {


    }
}
