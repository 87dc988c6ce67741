/*
 * Dialog listener bound to one ExchangeAddressActivity: confirming dismisses the dialog,
 * re-enables the exchange button and finishes the activity, while cancelling is forwarded with
 * this listener to MessageXListenerHelper.dispatch.
 */
package app.ui.aidou.rx;

import app.dialog.Dialog2;

import app.ui.dialogs.MessageXListener;
import app.ui.dialogs.MessageXListenerHelper;

import com.torletia.student.ui.feature.aidou.activity.ExchangeAddressActivity;

public final class ExchangeAddressConfirmListener implements MessageXListener {
    public final ExchangeAddressActivity activity;

    public ExchangeAddressConfirmListener(ExchangeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(Dialog2 dialog) {
        dialog.dismiss();
        activity.btn_exchange.setEnabled(true);
        activity.finish();
    }

    @Override
    public void onCancel(Dialog2 dialog) {
        MessageXListenerHelper.dispatch(this, dialog);
    }
}
