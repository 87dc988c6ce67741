/*
 * Handles the two buttons of a delete-address confirmation dialog for one AddressBean. Cancel only
 * dismisses the dialog. Confirm sends a delete request through the activity's presenter, using the
 * stored token and the address id, and then dismisses the dialog.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import app.dialog.Dialog2;
import app.ui.dialogs.ConfirmListener;
import app.pref.util.SpUtils;

import com.torletia.student.bean.AddressBean;
import com.torletia.student.bean.GetDeleteAddressBean;

public class DeleteAddressDialogListener implements ConfirmListener {

    public final ShippingAddressActivity activity;
    public final AddressBean address;

    public DeleteAddressDialogListener(ShippingAddressActivity activity, AddressBean address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public void onCancel(Dialog2 dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog2 dialog) {
        int id = address.addressId;
        // The request is only started here. Its result arrives later in
        // ShippingAddressActivity.returnDeleteAddress, which reloads the list from page 1.
        activity.mPresenter.deleteAddress(new GetDeleteAddressBean(SpUtils.getToken(),id));
        dialog.dismiss();
    }
}
