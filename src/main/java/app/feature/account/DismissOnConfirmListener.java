/*
 * A shared, stateless ConfirmListener: confirming only dismisses the dialog, and cancelling is
 * handed to ConfirmListenerHelper.
 */
package app.feature.account;

import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.ConfirmListenerHelper;
import app.dialog.Dialog2;

public final class DismissOnConfirmListener implements ConfirmListener {
    /**
     * It holds no state, so one instance can serve any number of dialogs.
     */
    public static final DismissOnConfirmListener INSTANCE = new DismissOnConfirmListener();

    @Override
    public void onCancel(Dialog2 dialog) {
        ConfirmListenerHelper.dispatch(this, dialog);
    }

    @Override
    public final void onConfirm(Dialog2 dialog) {
        dialog.dismiss();
    }
}
