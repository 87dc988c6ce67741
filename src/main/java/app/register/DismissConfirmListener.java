/*
 * Single shared confirm handler with no state; confirming only dismisses the dialog and starts
 * nothing else.
 */
package app.register;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;

public final class DismissConfirmListener implements ConfirmListener {

    public static final DismissConfirmListener INSTANCE = new DismissConfirmListener();

    @Override
    public final void onConfirm(Dialog2 dialog) {
        dialog.dismiss();
    }

}
