/*
 * Confirm and cancel callbacks for MessageXDialog; both must be implemented.
 */
package app.ui.dialogs;

import app.dialog.Dialog2;

public interface MessageXListener {
    void onConfirm(Dialog2 dialog);
    void onCancel(Dialog2 dialog);
}
