/*
 * Opens the edit screen for one address row, pre-filled with that row's values.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import android.content.Intent;
import android.view.View;

import com.torletia.student.bean.AddressBean;

/**
 * Edit button of a ShippingAddressAdapter row: opens ShippingAddressEditActivity with the extras it
 * reads (addressId, name, phone, address, isDefault).
 */
public final class ShippingAddressEditClickListener implements View.OnClickListener {

    public final ShippingAddressAdapter adapter;
    public final AddressBean address;

    public ShippingAddressEditClickListener(ShippingAddressAdapter adapter, AddressBean address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        // The values are copied into extras at tap time, so the edit screen sees the address as it
        // was when tapped, and its changes do not write back into this AddressBean. The adapter's
        // context is used to start the screen.
        adapter.getContext().startActivity(new Intent(adapter.getContext(), ShippingAddressEditActivity.class)
                .putExtra("addressId", address.addressId).putExtra("name", address.userName)
                .putExtra("phone", address.userPhone).putExtra("address", address.userAddress)
                .putExtra("isDefault", address.isDefault));
    }
}
