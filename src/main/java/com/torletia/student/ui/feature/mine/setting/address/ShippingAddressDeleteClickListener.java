package com.torletia.student.ui.feature.mine.setting.address;

import android.view.View;

import app.net.RxBus;

import com.torletia.student.bean.AddressBean;

/**
 * Delete button of a ShippingAddressAdapter row: posts the address on "delete".
 */
public final class ShippingAddressDeleteClickListener implements View.OnClickListener {

    public final AddressBean address;

    public ShippingAddressDeleteClickListener(AddressBean address) {
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        RxBus.getInstance().post("delete", address);
    }
}
