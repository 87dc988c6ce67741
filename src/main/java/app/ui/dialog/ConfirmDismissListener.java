/*
 * Stateless confirm listener shared as INSTANCE: confirming only dismisses the dialog, and
 * cancelling is forwarded with this listener to ConfirmListenerHelper.dispatch.
 */
package app.ui.dialog;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.ConfirmListenerHelper;

public final class ConfirmDismissListener implements ConfirmListener {
    public static final ConfirmDismissListener INSTANCE = new ConfirmDismissListener();

    @Override
    public final void onConfirm(Dialog2 dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog2 dialog) {
        ConfirmListenerHelper.dispatch(this, dialog);
    }
}
