/*
 * Confirm callback for MessageDialog; cancel defaults to doing nothing.
 */
package app.ui.dialogs;

import app.dialog.Dialog2;

public interface ConfirmListener {
    void onConfirm(Dialog2 dialog);
    default void onCancel(Dialog2 dialog) {
    }
}
