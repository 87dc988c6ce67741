/*
 * Receives an address id posted on "set_defaultaddress" and asks the activity's presenter to make
 * it the default.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import app.pref.util.SpUtils;

import com.torletia.student.bean.DefaultAddressBean;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * "set_defaultaddress" event of ShippingAddressActivity: the posted address id becomes the default
 * address.
 */
public final class ShippingDefaultAddressAction implements Consumer<Integer> {

    public final ShippingAddressActivity activity;

    public ShippingDefaultAddressAction(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer addressId) {
        // The token is read on each event, so the current login's token is used, and addressId
        // arrives unboxed from the posted Integer.
        activity.mPresenter.setDefaultAddress(new DefaultAddressBean(SpUtils.getToken(), addressId));
    }
}
