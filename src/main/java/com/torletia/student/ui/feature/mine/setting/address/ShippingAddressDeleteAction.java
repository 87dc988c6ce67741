/*
 * Receives an address posted on "delete" and shows a confirmation dialog. The request itself is
 * sent by DeleteAddressDialogListener, which gets the activity and the address, so nothing is
 * deleted unless the user confirms.
 */
package com.torletia.student.ui.feature.mine.setting.address;

import app.ui.dialogs.MessageDialog;

import com.torletia.student.R;
import com.torletia.student.bean.AddressBean;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * "delete" event of ShippingAddressActivity: asks the user to confirm; DeleteAddressDialogListener
 * sends the request on confirm.
 */
public final class ShippingAddressDeleteAction implements Consumer<AddressBean> {

    public final ShippingAddressActivity activity;

    public ShippingAddressDeleteAction(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(AddressBean addressBean) {
        MessageDialog dialog = new MessageDialog(activity.mContext);
        dialog.messageView.setText("确定要删除该地址么？");
        dialog.confirmView.setText(activity.getString(R.string.common_confirm));
        dialog.setCancel(activity.getString(R.string.common_cancel));
        // With cancelable false, back and outside taps do not dismiss the dialog, so it closes
        // only through its buttons.
        dialog.setCancelable(false);
        // The listener is given the exact address so confirming deletes that row, even if the list
        // changes while the dialog is open.
        dialog.listener = new DeleteAddressDialogListener(activity, addressBean);
        dialog.show();
    }
}
