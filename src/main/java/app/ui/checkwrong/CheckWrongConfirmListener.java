/*
 * Dialog listener for CheckWrongActivity. Confirming opens WebActivity on a page built from
 * App.H5_BASE_URL plus a fixed path, then closes the activity and the dialog. Cancelling is handed
 * to MessageXListenerHelper.dispatch.
 */
package app.ui.checkwrong;

import com.torletia.student.app.App;
import app.dialog.Dialog2;

import app.ui.dialogs.MessageXListener;
import app.ui.dialogs.MessageXListenerHelper;

import android.content.Intent;

import com.torletia.student.ui.feature.checkwrong.CheckWrongActivity;
import com.torletia.student.ui.html5.WebActivity;

import java.util.Objects;

public final class CheckWrongConfirmListener implements MessageXListener {

    public final CheckWrongActivity checkWrongActivity;

    @Override
    public final void onConfirm(Dialog2 dialog2) {
        Objects.requireNonNull(checkWrongActivity);
        // The page address travels in the "H5_URL" extra, and the intent is built from the
        // activity's mContext.
        checkWrongActivity.startActivity(new Intent(checkWrongActivity.mContext, WebActivity.class).putExtra("H5_URL", App.H5_BASE_URL + "integral/1/beanRule"));
        // The activity finishes after the web page is launched and before the dialog is dismissed.
        checkWrongActivity.finish();
        dialog2.dismiss();
    }

    public CheckWrongConfirmListener(CheckWrongActivity checkWrongActivity) {
        this.checkWrongActivity = checkWrongActivity;
    }

    @Override
    public void onCancel(Dialog2 dialog2) {
        MessageXListenerHelper.dispatch(this, dialog2);
    }
}
