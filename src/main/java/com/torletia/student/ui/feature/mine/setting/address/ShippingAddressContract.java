package com.torletia.student.ui.feature.mine.setting.address;

import a.h0.c.f.e_2;
import a.h0.c.f.f_2;
import a.h0.c.f.g_2;
import a.h0.c.h.a_2;

import h.a.a.b.o_2;

import java.util.Map;

/**
 * View, presenter and model contract for fetching the shipping address list with a map of request
 * parameters.
 */
public interface ShippingAddressContract {
    //view层接口
    interface View extends g_2 {


        void returnShippingAddressList(a_2 response);
        void showLoading(String tips);
        void showErrorTip(String msg);
        void stopLoading();
    }

    //presenter层
    abstract class Presenter extends f_2<View, Model> {


        public abstract void getShippingAddressListRequest(Map<String, Object> map);
    }

    //Model层, 扩展请求方法
    interface Model extends e_2 {

        /**
         * Parameters travel as a loose map, so their keys are not checked at compile time.
         */
        o_2<a_2> requestShippingAddressList(Map<String, Object> map);
    }
}
