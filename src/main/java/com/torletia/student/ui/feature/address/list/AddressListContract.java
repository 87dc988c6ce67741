/*
 * Declares the roles of the address-list screen. The Model offers three calls, to list addresses,
 * set the default one and delete one, and each returns an Observable of BaseResponse. The View has
 * one callback per call besides its loading and error hooks.
 */
package com.torletia.student.ui.feature.address.list;

import com.torletia.student.bean.AddressBean;

import io.reactivex.rxjava3.core.Observable;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import java.util.List;

public interface AddressListContract {

    interface Model extends BaseModel {

        /**
         * 获取全部地址
         */
        Observable<BaseResponse<List<AddressBean>>> getAllAddress();

        /**
         * 设置默认地址
         */
        Observable<BaseResponse> setDefaultAddress(AddressBean addressBean);

        /**
         * 删除地址
         */
        Observable<BaseResponse> deleteAddress(AddressBean addressBean);

    }

    interface View extends BaseView {
        void showLoading(String title);

        @Override
        void stopLoading();

        @Override
        void showErrorTip(String msg);

        void returnAllAddress(BaseResponse<List<AddressBean>> response);

        void returnDefaultAddress(BaseResponse response);

        void returnDeleteAddress(BaseResponse response);

    }

    /**
     * Concrete but empty; AddressListPresenter supplies the request methods.
     */
    class Presenter extends BasePresenter<View, Model> {

    }
}
