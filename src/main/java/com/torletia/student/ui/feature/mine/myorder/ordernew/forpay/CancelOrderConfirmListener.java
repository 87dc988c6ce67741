/*
 * Confirm-dialog callbacks for cancelling one order. Confirming asks the fragment's presenter to
 * remove the held order number with the fragment's token; either button dismisses the dialog.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew.forpay;

import app.dialog.Dialog2;
import app.ui.dialogs.ConfirmListener;

import com.torletia.student.bean.GetRemoveOrderBean;

public class CancelOrderConfirmListener implements ConfirmListener {

    private final ForPayFragment owner;
    private final String orderNo;

    public CancelOrderConfirmListener(ForPayFragment owner, String orderNo) {
        this.owner = owner;
        this.orderNo = orderNo;
    }


    @Override
    public void onCancel(Dialog2 dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog2 dialog) {
        // The token is read from the fragment when the user confirms, not when the listener is
        // built.
        owner.mPresenter.removeOrder(new GetRemoveOrderBean(owner.token, orderNo));
        dialog.dismiss();
    }
}
