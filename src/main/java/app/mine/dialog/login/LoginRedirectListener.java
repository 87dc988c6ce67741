package app.mine.dialog.login;

import android.view.View;

import app.activity.ActivityStack;
import com.school.ui.Dialog;
import com.torletia.student.ui.feature.user.login.LoginActivity;

import common.util.ActivityNavigator;

/**
 * Shared, stateless dialog click handler: opens the login screen, finishes LoginActivity through
 * the activity stack, then dismisses the dialog.
 */
public final class LoginRedirectListener implements Dialog.DialogClickListener {

    public static final LoginRedirectListener INSTANCE = new LoginRedirectListener();

    @Override
    public void onClick(Dialog dialog, View clickedView) {
        ActivityNavigator.startActivity(LoginActivity.class);
        ActivityStack.getInstance().finishActivity(LoginActivity.class);
        dialog.dismiss();
    }
}
