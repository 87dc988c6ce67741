package com.torletia.student.ui.feature.mine.setting.address;

import android.view.View;

import app.net.RxBus;

import com.torletia.student.bean.AddressBean;

/**
 * Select mark of a ShippingAddressAdapter row: a row that is not yet the default posts its id on
 * "set_defaultaddress".
 */
public final class ShippingAddressSelectClickListener implements View.OnClickListener {

    public final AddressBean address;

    public ShippingAddressSelectClickListener(AddressBean address) {
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        if (address.isDefault != 1) {
            RxBus.getInstance().post("set_defaultaddress", address.addressId);
        }
    }
}
