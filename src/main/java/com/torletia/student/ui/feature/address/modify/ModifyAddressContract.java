/*
 * Declares the MVP contract for the address editing screen, which can both create a new address
 * and update an existing one. Both model calls take an AddNewAddressBean, so one bean type carries
 * the fields for both operations. Each call has its own view callback for the resulting
 * BaseResponse.
 */
package com.torletia.student.ui.feature.address.modify;

import app.base2.BaseModel;
import app.base2.BasePresenter;
import app.base2.BaseView;
import app.net.model.BaseResponse;

import com.torletia.student.bean.AddNewAddressBean;

import io.reactivex.rxjava3.core.Observable;

public interface ModifyAddressContract {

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

        /**
         * 修改收货地址信息
         */
        void returnModifyAddress(BaseResponse bean);


    }

    /**
     * Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节。
     */
    interface Model extends BaseModel {

        /**
         * 添加新的收货地址
         */
        Observable<BaseResponse> addNewAddress(AddNewAddressBean addNewAddressBean);

        /**
         * 修改收货地址信息
         */
        Observable<BaseResponse> modifyAddress(AddNewAddressBean addNewAddressBean);

    }

    /**
     * Binds the View and Model types; addNewAddress and ModifyAddress are defined in
     * ModifyAddressPresenter.
     */
    class Presenter extends BasePresenter<View, Model> {

    }

}
