/*
 * Confirm/cancel callbacks for a dialog opened from AddAccountActivity: confirming closes both the
 * activity and the dialog, while cancelling is handed to ConfirmListenerHelper.
 */
package app.feature.account;

import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.ConfirmListenerHelper;
import app.dialog.Dialog2;

import com.torletia.student.ui.feature.mine.account.AddAccountActivity;

public final class AddAccountDialogListener implements ConfirmListener {
    public final AddAccountActivity activity;

    @Override
    public void onCancel(Dialog2 dialog) {
        ConfirmListenerHelper.dispatch(this, dialog);
    }

    public AddAccountDialogListener(AddAccountActivity addAccountActivity) {
        this.activity = addAccountActivity;
    }

    @Override
    public final void onConfirm(Dialog2 dialog) {
        // finish() runs first and dismiss() still runs after it, so the dialog is closed in the
        // same call.
        this.activity.finish();
        dialog.dismiss();
    }
}
