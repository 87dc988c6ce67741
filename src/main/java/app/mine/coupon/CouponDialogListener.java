/*
 * Stateless confirm handler, shared through INSTANCE, whose only action is dismissing the dialog
 * passed in.
 */
package app.mine.coupon;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;

public final class CouponDialogListener implements ConfirmListener {

    public static final CouponDialogListener INSTANCE = new CouponDialogListener();

    @Override
    public void onConfirm(Dialog2 dialog) {
        dialog.dismiss();
    }
}
