package com.torletia.student.ui.feature.address.modify;

import a.h0.a.g.b_2;
import a.h0.a.i.g_2;
import a.h0.c.h.a_2;

import com.torletia.student.bean.AddNewAddressBean;

import h.a.a.b.o_2;

public class ModifyAddressModel implements ModifyAddressContract.Model {

    /**
     * 添加新的收货地址
     */
  @Override
  public o_2<a_2> addNewAddress(AddNewAddressBean addNewAddressBean) {
    // Matches AddAddressModel.addNewAddress in every step except the map step.
    return a.h0.c.c.a_2.b(0, b_2.a_5,
            "2002")
        .n1(a.h0.c.c.a_2.a(),
                "16", addNewAddressBean)
        .map(a.h0.c.l.c.b.c.a_2.a)
        .compose(new g_2());
  }

    /**
     * 修改收货地址信息
     */
    @Override
    public o_2<a_2> modifyAddress(AddNewAddressBean addNewAddressBean) {
        // Editing reuses AddNewAddressBean, so one bean type serves both create and edit. Only the
        // request method and the map step differ.
        return a.h0.c.c.a_2.b(0, b_2.a_5,
                "2002")
                .Y0(a.h0.c.c.a_2.a(),
                        "16", addNewAddressBean)
                .map(a.h0.c.l.c.b.c.b_2.a)
                .compose(new g_2());
    }

}
