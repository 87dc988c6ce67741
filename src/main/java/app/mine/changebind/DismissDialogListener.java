/*
 * Stateless confirm handler that only dismisses the dialog it is given, so the one INSTANCE can be
 * shared.
 */
package app.mine.changebind;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;

public final class DismissDialogListener implements ConfirmListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public void onConfirm(Dialog2 dialog) {
        dialog.dismiss();
    }
}
