package com.torletia.student.ui.feature.address.addresslist;

import a.h0.c.f.e_2;
import a.h0.c.f.f_2;
import a.h0.c.f.g_2;
import a.h0.c.h.a_2;

import com.torletia.student.bean.DefaultAddressBean;
import com.torletia.student.bean.GetAddressListBean;
import com.torletia.student.bean.GetDeleteAddressBean;

import h.a.a.b.o_2;

/**
 * Contract for listing shipping addresses, setting the default and deleting one. Each model
 * request has a matching return callback on the view.
 */
public interface AddressListContract {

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
     * 返回所有收货地址
     */
    void returnAllAddress(a_2 bean);

    /**
     * 返回设置默认收货地址结果
     */
    void returnDefaultAddress(a_2 bean);

    /**
     * 返回删除收货地址结果
     */
    void returnDeleteAddress(a_2 bean);
  }

  /**
   * Model层定义接口,外部只需关心Model返回的数据，无需关心内部细节。
   */
  interface Model extends e_2 {

    /**
     * 获取所有收货地址
     */
    o_2<a_2> getAllAddress(GetAddressListBean getAddressListBean);
    /**
     * 设置默认收货地址
     */
    o_2<a_2> setDefaultAddress(DefaultAddressBean defaultAddressBean);

    /**
     * 删除收货地址
     */
    o_2<a_2> deleteAddress(GetDeleteAddressBean getDeleteAddressBean);
  }

  /**
   * Left empty. AddressListPresenter adds one method for each model request.
   */
  class Presenter extends f_2<View, Model> {

  }

}
