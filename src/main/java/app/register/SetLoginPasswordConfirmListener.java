package app.register;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;

import common.navigation.ActivityNavigator;

import com.torletia.student.ui.feature.register.SetLoginPasswordActivity;
import com.torletia.student.ui.feature.user.login.LoginActivity;

public final class SetLoginPasswordConfirmListener implements ConfirmListener {

    public static final SetLoginPasswordConfirmListener INSTANCE = new SetLoginPasswordConfirmListener();

    @Override
    public final void onConfirm(Dialog2 dialog) {
        int defaultValue = SetLoginPasswordActivity.DEFAULT_VALUE;
        //跳转至登录页面
        ActivityNavigator.startActivity(LoginActivity.class);
        // Login is requested before the dialog closes; this listener never finishes the password
        // activity itself.
        dialog.dismiss();
    }

}
