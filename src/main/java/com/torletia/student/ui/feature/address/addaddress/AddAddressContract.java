package com.torletia.student.ui.feature.address.addaddress;

import a.h0.c.f.e_2;
import a.h0.c.f.f_2;
import a.h0.c.f.g_2;
import a.h0.c.h.a_2;

import com.torletia.student.bean.AddNewAddressBean;

import h.a.a.b.o_2;

/**
 * Contract for creating a shipping address. The presenter is typed on View and Model, so both must
 * be implemented together.
 */
public interface AddAddressContract {

    interface View extends g_2 {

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
        void returnAddNewAddress(a_2 bean);
    }

    /**
     * Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节。
     */
    interface Model extends e_2 {

        /**
         * 添加新的收货地址
         */
        o_2<a_2> addNewAddress(AddNewAddressBean addNewAddressBean);
    }

    /**
     * Left empty. AddAddressPresenter adds the request method on top of it.
     */
    class Presenter extends f_2<View, Model> {

    }

}
