package com.torletia.student.ui.feature.address.addresslist;

import a.h0.a.g.b_2;
import a.h0.a.i.g_2;
import a.h0.c.h.a_2;

import com.torletia.student.bean.DefaultAddressBean;
import com.torletia.student.bean.GetAddressListBean;
import com.torletia.student.bean.GetDeleteAddressBean;

import h.a.a.b.o_2;

/**
 * All three requests share the same first call and compose step. They differ only in the request
 * method, the request bean and the map step, so a change to the shared part must be made in all
 * three.
 */
public class AddressListModel implements AddressListContract.Model {

  /**
   * 删除收货地址
   */
  @Override
  public o_2<a_2> deleteAddress(GetDeleteAddressBean getDeleteAddressBean) {
    return a.h0.c.c.a_2.b(0, b_2.a_5,
            "2002")
        .N1(a.h0.c.c.a_2.a(),
                "16", getDeleteAddressBean)
        .map(a.h0.c.l.c.b.b.c_2.a)
        .compose(new g_2());
  }

  /**
   * 获取所有收货地址
   */
  @Override
  public o_2<a_2> getAllAddress(GetAddressListBean getAddressListBean) {
    return a.h0.c.c.a_2.b(0, b_2.a_5,
            "2002")
        .v0(a.h0.c.c.a_2.a(),
                "16", getAddressListBean)
        .map(a.h0.c.l.c.b.b.a_2.a)
        .compose(new g_2());
  }

  /**
   * 设置默认收货地址
   */
  @Override
  public o_2<a_2> setDefaultAddress(DefaultAddressBean defaultAddressBean) {
    return a.h0.c.c.a_2.b(0, b_2.a_5,
            "2002")
        .y1(a.h0.c.c.a_2.a(),
                "16", defaultAddressBean)
        .map(a.h0.c.l.c.b.b.b_2.a)
        .compose(new g_2());
  }
}
