/*
 * Dialog listener whose confirm action dismisses the dialog, while cancel is handed to
 * ConfirmListenerHelper.dispatch; one shared INSTANCE serves all callers because it holds no
 * state.
 */
package app.ui.bookdetail;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.ConfirmListenerHelper;

public final class DismissDialogListener implements ConfirmListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public void onCancel(Dialog2 dialog2) {
        ConfirmListenerHelper.dispatch(this, dialog2);
    }

    @Override
    public final void onConfirm(Dialog2 dialog2) {
        dialog2.dismiss();
    }
}
