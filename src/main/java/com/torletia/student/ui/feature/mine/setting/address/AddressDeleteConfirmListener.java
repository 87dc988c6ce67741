/*
 * Handles the two buttons of an address delete-confirmation dialog: cancel only closes the dialog,
 * while confirm asks the list screen's presenter to delete this address by its id and then closes
 * it.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import app.dialog.Dialog2;
import app.ui.dialogs.ConfirmListener;

import com.torletia.student.bean.AddressBean;

public class AddressDeleteConfirmListener implements ConfirmListener {

    private final AddressListActivity activity;
    private final AddressBean addressBean;

    public AddressDeleteConfirmListener(AddressListActivity activity, AddressBean addressBean) {
        this.activity = activity;
        this.addressBean = addressBean;
    }

    @Override
    public void onCancel(Dialog2 materialDialog) {
        materialDialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog2 materialDialog) {
        int id = addressBean.addressId;
        // Only the id is passed on, inside a new bean built from it alone.
        activity.mPresenter.deleteAddress(new AddressBean(id));
        materialDialog.dismiss();
    }
}
