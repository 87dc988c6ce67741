/*
 * Shared stateless confirm handler: confirming dismisses the dialog, while cancelling is passed to
 * ConfirmListenerHelper.dispatch along with this listener and the dialog.
 */
package app.user.forget.kefu;

import app.dialog.Dialog2;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.ConfirmListenerHelper;

public final class ForgetDismissCallback implements ConfirmListener {

    public static final ForgetDismissCallback INSTANCE = new ForgetDismissCallback();

    @Override public final void onConfirm(final Dialog2 dialog) {
        dialog.dismiss();
    }

    @Override public void onCancel(Dialog2 dialog) {
        ConfirmListenerHelper.dispatch(this, dialog);
    }

}
