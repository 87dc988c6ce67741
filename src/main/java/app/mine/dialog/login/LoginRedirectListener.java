/*
 * Click handler for a login prompt dialog that launches the login screen, tidies the activity
 * stack and closes the dialog.
 */
package app.mine.dialog.login;

import android.view.View;

import app.activity.ActivityStack;
import app.dialog.Dialog2;
import com.torletia.student.ui.feature.login.LoginActivity;

import com.blankj.utilcode.util.ActivityUtils;

public final class LoginRedirectListener implements Dialog2.DialogClickListener {

    public static final LoginRedirectListener INSTANCE = new LoginRedirectListener();

    @Override
    public void onClick(Dialog2 dialog, View clickedView) {
        ActivityUtils.startActivity(LoginActivity.class);
        // startActivity only queues the launch, so the new login screen does not exist yet and
        // this can only finish login screens ActivityStack already holds.
        ActivityStack.getInstance().finishActivity(LoginActivity.class);
        dialog.dismiss();
    }
}
