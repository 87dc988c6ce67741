/*
 * Dialog listener bound to one ExchangeAddressActivity: confirming re-enables the exchange button
 * and dismisses the dialog but keeps the activity open, and cancelling goes to
 * MessageXListenerHelper.dispatch.
 */
package app.ui.aidou.rx;

import app.dialog.Dialog2;

import app.ui.dialogs.MessageXListener;
import app.ui.dialogs.MessageXListenerHelper;

import com.torletia.student.ui.feature.aidou.activity.ExchangeAddressActivity;

public final class ExchangeAddressEnableListener implements MessageXListener {
    public final ExchangeAddressActivity activity;

    public ExchangeAddressEnableListener(ExchangeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(Dialog2 dialog) {
        activity.btn_exchange.setEnabled(true);
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog2 dialog) {
        MessageXListenerHelper.dispatch(this, dialog);
    }
}
