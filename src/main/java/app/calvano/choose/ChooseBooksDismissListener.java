/*
 * Confirm handler with no state, used through its single shared instance, that only dismisses the
 * dialog and does nothing else.
 */
package app.calvano.choose;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;

public final class ChooseBooksDismissListener implements ConfirmListener {

    public static final ChooseBooksDismissListener INSTANCE = new ChooseBooksDismissListener();

    @Override
    public final void onConfirm(Dialog2 dialog) {
        dialog.dismiss();
    }

}
