/*
 * Confirm handler with no state, shared through INSTANCE, that requests the login activity and
 * then closes the dialog.
 */
package app.register;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;

import com.blankj.utilcode.util.ActivityUtils;

import com.torletia.student.ui.feature.login.LoginActivity;

public final class ImproveInfoRetryConfirmListener implements ConfirmListener {

    public static final ImproveInfoRetryConfirmListener INSTANCE = new ImproveInfoRetryConfirmListener();

    @Override
    public final void onConfirm(Dialog2 dialog) {
        //跳转至登录
        ActivityUtils.startActivity(LoginActivity.class);
        // The order matters only on failure: if starting the login activity throws, this dismiss
        // is skipped.
        dialog.dismiss();
    }

}
