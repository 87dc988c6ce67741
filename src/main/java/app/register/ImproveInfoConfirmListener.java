package app.register;

import app.dialog.Dialog2;

import app.ui.dialogs.ConfirmListener;

import common.navigation.ActivityNavigator;

import com.torletia.student.ui.feature.register.ImproveInfoActivity;
import com.torletia.student.ui.feature.user.login.LoginActivity;

public final class ImproveInfoConfirmListener implements ConfirmListener {

    public static final ImproveInfoConfirmListener INSTANCE = new ImproveInfoConfirmListener();

    @Override
    public final void onConfirm(Dialog2 dialog) {
        String data_type = ImproveInfoActivity.data_type;
        //跳转到登录页面
        ActivityNavigator.startActivity(LoginActivity.class);
        // The dialog is dismissed only after login is requested; this activity itself is never
        // finished here.
        dialog.dismiss();
    }

}
