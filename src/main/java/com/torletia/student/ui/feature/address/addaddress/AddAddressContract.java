/*
 * Declares the MVP contract for creating a shipping address. The view exposes loading, error and
 * result callbacks. The model turns an AddNewAddressBean into an Observable of BaseResponse. The
 * presenter ties both together through BasePresenter's type parameters.
 */
package com.torletia.student.ui.feature.address.addaddress;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.AddNewAddressBean;

import io.reactivex.rxjava3.core.Observable;

public interface AddAddressContract {

    interface View extends BaseView {

        /**
         * 页面加载中
         */
        void showLoading(String msg);

        /**
         * 停止加载
         */
        @Override
        void stopLoading();

        /**
         * 请求错误，接口访问失败，提醒
         */
        @Override
        void showErrorTip(String msg);

        /**
         * 返回新建的收货地址
         */
        void returnAddNewAddress(BaseResponse bean);
    }

    /**
     * Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节。
     */
    interface Model extends BaseModel {

        /**
         * 添加新的收货地址
         */
        Observable<BaseResponse> addNewAddress(AddNewAddressBean addNewAddressBean);
    }

    /**
     * Only fixes the View and Model types; the request method itself is defined in the subclass
     * AddAddressPresenter.
     */
    class Presenter extends BasePresenter<View, Model> {

    }

}
