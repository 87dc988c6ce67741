/*
 * Confirm handler used through one shared instance; confirming asks ActivityUtils to start the
 * login activity and then dismisses the dialog, and it keeps no state.
 */
package app.register;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;

import com.blankj.utilcode.util.ActivityUtils;

import com.torletia.student.ui.feature.login.LoginActivity;

public final class SetLoginPasswordConfirmListener implements ConfirmListener {

    public static final SetLoginPasswordConfirmListener INSTANCE = new SetLoginPasswordConfirmListener();

    @Override
    public final void onConfirm(Dialog2 dialog) {
        //跳转至登录页面
        ActivityUtils.startActivity(LoginActivity.class);
        dialog.dismiss();
    }

}
