/*
 * Confirm handler that asks for the login screen to open and then dismisses the dialog.
 */
package app.register;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;

import com.blankj.utilcode.util.ActivityUtils;

import com.torletia.student.ui.feature.login.LoginActivity;

public final class ImproveInfoConfirmListener implements ConfirmListener {

    public static final ImproveInfoConfirmListener INSTANCE = new ImproveInfoConfirmListener();

    @Override
    public final void onConfirm(Dialog2 dialog) {
        //跳转到登录页面
        ActivityUtils.startActivity(LoginActivity.class);
        // This runs after the start request, so if ActivityUtils throws, the dialog stays open.
        dialog.dismiss();
    }

}
