/*
 * Stateless confirm callback that closes whichever Dialog2 it is handed, so one shared INSTANCE
 * serves every dialog.
 */
package app.mine.dialog.login;

import app.ui.dialogs.ConfirmListener;
import app.dialog.Dialog2;

public final class DismissDialogCallback implements ConfirmListener {

    public static final DismissDialogCallback INSTANCE = new DismissDialogCallback();

    @Override
    public void onConfirm(Dialog2 dialog) {
        dialog.dismiss();
    }
}
