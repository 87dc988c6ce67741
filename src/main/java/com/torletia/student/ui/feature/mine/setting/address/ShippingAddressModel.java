package com.torletia.student.ui.feature.mine.setting.address;

import a.h0.a.g.b_2;
import a.h0.a.i.g_2;
import a.h0.c.h.a_2;
import a.h0.c.l.c.l.h.d.h_2;

import com.torletia.student.app.AppApplication;

import h.a.a.b.o_2;

import java.util.Map;

/**
 * Model for the shipping address list. The presenter subscribes to the stream returned here.
 */
public class ShippingAddressModel implements ShippingAddressContract.Model {

    @Override
    public o_2<a_2> requestShippingAddressList(Map<String, Object> params) {
        String code = AppApplication.e;
        return a.h0.c.c.a_2.b(0,b_2.a_5,"2002")
                .z(a.h0.c.c.a_2.a(), "16",params)
                .map(h_2.a)
                .compose(new g_2());
    }
}
